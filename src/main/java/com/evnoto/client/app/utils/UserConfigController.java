/*
 * Keeps the signed-in user's settings, a per-user favorites document and a shared account list in
 * memory, and stores them as JSON under the app's files directory: one folder per user id, plus a
 * shared public_user folder. The first getInstance call runs init, which once copies old files
 * from the cache directory into the files directory and then loads the current user's settings, or
 * builds a temporary entity from older stored credentials. The account list loads lazily through
 * getPublicConfig, and every change is written both internally and to an external copy that
 * restoreAccounts can read back. User settings and the account list are encrypted on disk but
 * favorites are not, so each read must pass the same flag as its write. Saves through
 * saveJsonAsync serialize inside a Runnable passed to AppBackgroundExecutor.h, so they capture
 * state at the time it runs.
 */
package com.evnoto.client.app.utils;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.AccountEntity;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.NormalUserConfigEntity;
import com.evnoto.client.mvp.model.entity.PublicUserConfigEntity;
import com.evnoto.client.mvp.model.entity.UserConfigEntity;
import com.evnoto.client.mvp.model.entity.favorite.FavoriteListEntity;
import com.evnoto.client.mvp.model.entity.market.EditGroupsItemEntity;
import com.evnoto.client.mvp.model.entity.market.MarketCollectedSymbols;
import com.microsoft.clarity.bn.TextFileIO;
import com.microsoft.clarity.ma.UserSaveTrace;
import com.microsoft.clarity.ma.CollectionEmptyChecks;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserConfigController {

    /**
     * Set once by getInstance under the class lock; volatile so the double-checked null test sees
     * a fully built instance.
     */
    public static volatile UserConfigController instance = null;

    /**
     * Guards the two favorites lists: updateFavorites replaces both while holding it and
     * saveJsonAsync serializes a NormalUserConfigEntity while holding it, so a save never sees one
     * list replaced and the other not.
     */
    public final Object lock = new Object();

    /**
     * Settings of the current user id, loaded in init; when no readable file exists it is a fresh
     * entity with tempUser set.
     */
    public volatile UserConfigEntity userConfig;
    public volatile NormalUserConfigEntity normalUserConfig;
    /**
     * Account list shared by all users; null until getPublicConfig first loads it.
     */
    public volatile PublicUserConfigEntity publicUserConfig;

    @NonNull
    public static String getCurrentUid() {
        // The plain id, as saved: the account list's keys and the switch screen compare with it
        String thirdUid = PrivateDataUtils.getThirdSecretRaw(UserUtils.getAppContext());
        // With no stored id, every caller, file paths included, uses the literal "unknown", so all
        // signed-out data shares one folder of that name and init compares against it to tell
        // whether a user is known.
        if (TextUtils.isEmpty(thirdUid)) {
            // 对应以前无法未登陆的情况
            thirdUid = "unknown";
        }
        return thirdUid;
    }

    @NonNull
    public static String getCurrentAccountKey() {
        // Reads the same value with the same fallback as getCurrentUid, so both methods return the
        // same string.
        String thirdAccountKey = PrivateDataUtils.getThirdSecretRaw(UserUtils.getAppContext());
        if (TextUtils.isEmpty(thirdAccountKey)) {
            // 对应以前无法未登陆的情况
            thirdAccountKey = "unknown";
        }
        return thirdAccountKey;
    }

    public static UserConfigController getInstance() {
        // The outer check avoids locking once the instance exists; the inner one stops two threads
        // that both saw null from building two instances.
        if (instance == null) {
            synchronized (UserConfigController.class) {
                if (instance == null) {
                    instance = new UserConfigController();
                }
            }
        }
        return instance;
    }

    private UserConfigController() {
        // Because init runs in the constructor, the first getInstance call does the one-time file
        // copying and the disk reads on the calling thread.
        init();
    }

    public void init() {
        // Runs first so user files still in the cache directory are copied into the files
        // directory before loadUserConfig looks there.
        restoreLegacyCache();

        userConfig = loadUserConfig(getCurrentUid());
        // No readable settings file: start a temporary user and pull older stored credentials into
        // it; the argument is true only when the id is not "unknown".
        if (userConfig == null) {
            userConfig = new UserConfigEntity();
            userConfig.setTempUser(true);
            migrateLegacyUser(!getCurrentUid().equals("unknown"));
        }

        normalUserConfig = new NormalUserConfigEntity();
        // An empty entity is set first, so it is kept when the file is missing or unreadable.
        // The loaded entity replaces it when reading and parsing succeed.
        loadNormalUserConfig();
    }

    public final void loadNormalUserConfig() {
        // Read without decryption, matching saveNormalUserConfig, which writes this file
        // unencrypted.
        String fileContent = readConfigFile(getCurrentUid(), "normalUserConfig.json", false);
        NormalUserConfigEntity config = null;
        if (!TextUtils.isEmpty(fileContent)) {
            try {
                Gson gson = new Gson();
                config = gson.fromJson(fileContent, NormalUserConfigEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (config != null) {
            this.normalUserConfig = config;
        }
    }

    public final void loadPublicUserConfig() {
        String publicPath = this.getFilesPublicPath("publicUserConfig.json");
        // The shared account list is decrypted here, matching the encrypted writes of
        // savePublicConfig.
        String fileContent = readFileContent(publicPath, true);

        PublicUserConfigEntity config = null;
        if (!TextUtils.isEmpty(fileContent)) {
            try {
                config = new Gson().fromJson(fileContent, PublicUserConfigEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (config != null) {
            this.publicUserConfig = config;
        } else {
            config = loadCachedPublicConfig();
            if (config != null) {
                this.publicUserConfig = config;
                writeJsonFile(this.getFilesPublicPath("publicUserConfig.json"), this.publicUserConfig, true);
                savePublicConfig();
                deleteCachedUserDir("public_user", "publicUserConfig.json");
                timber.log.Timber.tag("UserConfigController").d("writeSupport: publicUserConfig, " + this.publicUserConfig.toString());
            }
        }
    }

    public void logout() {
        com.microsoft.clarity.ql.f.o("USER").e("UserConfigController call logout");

        String currentUid = getCurrentUid();
        // The current user is cleared first and skipped in the loop, so its token is only blanked;
        // every other account with a readable settings file gets a logoutToken request before
        // being cleared.
        clearCredentials(currentUid, userConfig);
        Map<String, AccountEntity> accounts = this.getPublicConfig().getAccountMap();
        // Returns here when CollectionEmptyChecks.b is true for the map, after the current user
        // has already been cleared.
        if (CollectionEmptyChecks.b(accounts)) {
            return;
        }

        for (Map.Entry<String, AccountEntity> entry : accounts.entrySet()) {
            String uid = entry.getKey();
            if (uid.equals(currentUid)) {
                continue;
            }

            // Accounts whose settings file is missing, empty or unparsable are left untouched.
            UserConfigEntity accountConfig = loadUserConfig(uid);
            if (accountConfig == null) {
                continue;
            }

            logoutToken(accountConfig.getToken());
            clearCredentials(uid, accountConfig);
        }
    }

    public final void logoutToken(String token) {
        // An empty token sends no request.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Fire-and-forget request on the io scheduler with callbacks on the main thread. The
        // result and any error are discarded, so the caller gets no confirmation and local state
        // does not depend on it. The token is passed as both of the first two arguments.
        getUserService().logOut(token, token, "RemoveTokenTag")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<String>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        timber.log.Timber.tag("UserConfigController").d("logoutApi onComplete");
                    }

                    @Override
                    public void onNext(BaseJson<String> result) {
                    }
                });
    }

    public final void clearCredentials(String uid, UserConfigEntity config) {
        // Token, fingerprint flag and gesture password are cleared together while other settings
        // are kept, and the result is saved under the given uid rather than the current one.
        config.setToken("");
        config.setOpenTouchId(false);
        config.setGesturePwd("");
        saveUserConfig(uid, config);
    }

    public void updateToken(String token) {
        // Changes the in-memory settings, then queues an encrypted save under the current id.
        userConfig.setToken(token);
        saveCurrentUserConfig();
    }

    public void removeAccount(String uid) {
        // When CollectionEmptyChecks.b is true for the map, nothing is removed, not even the
        // user's files.
        Map<String, AccountEntity> accounts = this.getPublicConfig().getAccountMap();
        if (CollectionEmptyChecks.b(accounts)) {
            return;
        }
        accounts.remove(uid);
        savePublicConfig();

        // Deletes the user's two files from the files directory but keeps the folder; for a uid
        // with no folder nothing happens.
        deleteUserFile(uid, "userConfig.json");
        deleteUserFile(uid, "normalUserConfig.json");
    }

    public void moveAccountToLatest(String uid) {
        Map<String, AccountEntity> accounts = this.getPublicConfig().getAccountMap();
        if (CollectionEmptyChecks.b(accounts)) {
            return;
        }

        AccountEntity entity = accounts.get(uid);
        if (entity == null) {
            return;
        }

        // Removing and re-adding puts the entry last in an insertion-ordered map such as the
        // LinkedHashMap that addAccount creates. trimAccounts treats the last entries as the
        // newest, so this keeps the account from being trimmed.
        accounts.remove(uid);
        accounts.put(uid, entity);
        savePublicConfig();
    }

    public final void savePublicConfig() {
        // Two copies: the internal one that loadPublicUserConfig reads, and an external one that
        // loadBackupPublicConfig reads back for restoreAccounts.
        this.saveJsonAsync(this.getFilesPublicPath("publicUserConfig.json"), this.publicUserConfig, true);
        this.saveJsonAsync(this.getExternalConfigPath("publicUserConfig.json"), this.publicUserConfig, true);
    }

    /**
     * Builds the path of the named file inside a folder on external storage, creating the folder
     * if needed. Returns an empty string when storage is not mounted, the folder cannot be made or
     * any exception is thrown; loadBackupPublicConfig treats that as no backup.
     */
    public final String getExternalConfigPath(String dir) {
        String dirName = "KCEX";
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File sdCard = Environment.getExternalStorageDirectory();
                File myDir = new File(sdCard, dirName);
                myDir.mkdirs();
                if (myDir.isDirectory()) {
                    return new File(myDir, dir).getAbsolutePath();
                }
            }
        } catch (Exception e) {
        }

        return "";
    }

    public final void saveCurrentUserConfig() {
        saveUserConfig(getCurrentUid(), userConfig);
    }

    public void saveUserConfig(String uid, UserConfigEntity config) {
        // UserSaveTrace.b receives the uid and whether the token being saved is non-empty; the
        // write itself is queued.
        UserSaveTrace.b(uid, !TextUtils.isEmpty(config.getToken()));
        saveJsonAsync(getFilesConfigPath("userConfig.json", uid), config, true);
    }

    public UserConfigEntity loadUserConfig(String uid) {
        // Decrypted to match the encrypted write in saveUserConfig. Returns null for a missing,
        // empty or unparsable file, which init treats as a new temporary user.
        String fileContent = readConfigFile(uid, "userConfig.json", true);

        if (!TextUtils.isEmpty(fileContent)) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(fileContent, UserConfigEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final String getFilesConfigPath(String filename, String uid) {
        // mkdir creates only the per-user folder under the context's files directory; that same
        // id-named folder holds both userConfig.json and normalUserConfig.json.
        File dir = new File(BaseApplication.d().getApplicationContext().getFilesDir(), uid);
        dir.mkdir();
        File file = new File(dir, filename);
        return file.getAbsolutePath();
    }

    public final String getCacheConfigPath(String filename, String uid) {
        // Same layout under the cache directory; only the legacy loaders read from it.
        File dir = new File(BaseApplication.d().getApplicationContext().getCacheDir(), uid);
        dir.mkdir();
        File file = new File(dir, filename);
        return file.getAbsolutePath();
    }

    public NormalUserConfigEntity getNormalUserConfig() {
        return normalUserConfig;
    }

    public void updateFavorites(MarketCollectedSymbols symbols) {
        // Both lists are replaced under the lock, so a concurrent save sees either the old pair or
        // the new pair; the save is queued after the lock is released.
        synchronized (lock) {
            normalUserConfig.setSpotFavoriteListEntity(symbols.getSpot());
            normalUserConfig.setContractFavoriteListEntity(symbols.getContract());
        }

        saveNormalUserConfig();
    }

    public final void saveNormalUserConfig() {
        // Unencrypted, under the id current at the moment of the call; any change to favorites
        // must be followed by this call to reach disk.
        saveJsonAsync(getFilesConfigPath("normalUserConfig.json", getCurrentUid()), normalUserConfig, false);
    }

    public UserConfigEntity getUserConfig() {
        return userConfig;
    }

    public PublicUserConfigEntity getPublicConfig() {
        // Loads lazily on first use. If loading finds nothing, a new empty entity is kept, so
        // callers never get null, but that entity is not saved until something calls
        // savePublicConfig.
        if (this.publicUserConfig == null) {
            this.loadPublicUserConfig();
        }
        if (this.publicUserConfig == null) {
            this.publicUserConfig = new PublicUserConfigEntity();
        }
        return this.publicUserConfig;
    }

    public final String getFilesPublicPath(String filename) {
        File dir = new File(BaseApplication.d().getApplicationContext().getFilesDir(), "public_user");
        dir.mkdir();
        File file = new File(dir, filename);
        return file.getAbsolutePath();
    }

    public final String getCachePublicPath(String filename) {
        File dir = new File(BaseApplication.d().getApplicationContext().getCacheDir(), "public_user");
        dir.mkdir();
        File file = new File(dir, filename);
        return file.getAbsolutePath();
    }

    public void addAccount(AccountEntity account) {
        if (account == null) {
            return;
        }

        Map<String, AccountEntity> accounts = this.getPublicConfig().getAccountMap();
        // A missing map is replaced by a new insertion-ordered one, which setAccountMap installs
        // below.
        if (accounts == null) {
            accounts = new LinkedHashMap<>();
        }

        String uid = account.getUid();
        // Removing before putting moves an existing uid to the end, marking it as the newest.
        accounts.remove(uid);
        accounts.put(uid, account);

        // The new uid is passed so that trimming never removes the account just added.
        trimAccounts(uid, accounts);

        this.publicUserConfig.setAccountMap(accounts);
        this.savePublicConfig();
    }

    public final void trimAccounts(String uid, Map<String, AccountEntity> accounts) {
        // Example with a limit of 3 and keys a, b, c, d, e, where e is newest: the reversed list
        // is e, d, c, b, a, the loop runs i = 4 then 3 and removes a and b, leaving c, d, e. The
        // loop walks the copied list, so map removals do not affect it. A removed account with a
        // stored token gets a logoutToken request, but its files are kept, unlike in
        // removeAccount.
        int maxAccountLimit = AppConfigUtil.getCommonConfig().getMaxAccountLimit();
        if (accounts.size() <= maxAccountLimit) {
            return;
        }
        // newest accounts come last in the map, so after reversing the oldest ones are at the tail
        List<String> uids = new ArrayList<>(accounts.keySet());
        Collections.reverse(uids);
        for (int i = uids.size() - 1; i >= maxAccountLimit; i--) {
            String oldUid = uids.get(i);
            if (!uid.equals(oldUid)) {
                accounts.remove(oldUid);
                UserConfigEntity accountConfig = loadUserConfig(oldUid);
                if (accountConfig != null && !TextUtils.isEmpty(accountConfig.getToken())) {
                    logoutToken(accountConfig.getToken());
                }
            }
        }
    }

    public void updateAccountMap(Map<String, AccountEntity> accounts) {
        // Replaces the whole list and queues both copies; publicUserConfig must already be set,
        // for example by an earlier getPublicConfig call.
        this.publicUserConfig.setAccountMap(accounts);
        this.savePublicConfig();
    }

    public void restoreAccounts() {
        // Acts only when CollectionEmptyChecks.b is true for the current map; the external
        // backup's map is installed in memory only when it fails that same test. Nothing is saved
        // here, so the restored list reaches disk only on a later savePublicConfig.
        Map<String, AccountEntity> accounts = this.getPublicConfig().getAccountMap();
        if (!CollectionEmptyChecks.b(accounts)) {
            return;
        }

        PublicUserConfigEntity publicConfig = loadBackupPublicConfig();
        if (publicConfig == null) {
            return;
        }

        accounts = publicConfig.getAccountMap();
        if (!CollectionEmptyChecks.b(accounts)) {
            this.getPublicConfig().setAccountMap(accounts);
        }
    }

    public final PublicUserConfigEntity loadBackupPublicConfig() {
        // Returns null when external storage gives no path, the file yields no text or parsing
        // fails.
        String publicPath = this.getExternalConfigPath("publicUserConfig.json");
        if (TextUtils.isEmpty(publicPath)) {
            return null;
        }

        String fileContent = this.readFileContent(publicPath, true);
        if (TextUtils.isEmpty(fileContent)) {
            return null;
        }
        try {
            return new Gson().fromJson(fileContent, PublicUserConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public final String readFileContent(String path, boolean encrypt) {
        // With encrypt set, the text from TextFileIO.b goes through decryptText, so callers must
        // pass the flag the file was written with.
        String fileContent = TextFileIO.b(path);
        if (encrypt) {
            fileContent = PrivateDataUtils.decryptText(UserUtils.getAppContext(), fileContent);
        }
        return fileContent;
    }

    public final String readConfigFile(String uid, String filename, boolean encrypt) {
        return this.readFileContent(this.getFilesConfigPath(filename, uid), encrypt);
    }

    public final void deleteUserFile(String uid, String filename) {
        File dir = new File(BaseApplication.d().getApplicationContext().getFilesDir(), uid);
        if (dir.exists()) {
            File cacheUserFile = new File(dir, filename);
            cacheUserFile.delete();
        }
    }

    public final void saveJsonAsync(String path, Object object, boolean encrypt) {
        // Serialization happens inside run, so the JSON reflects the object as it is when run
        // executes, not at the call. Favorites are serialized under the lock to pair with
        // updateFavorites.
        com.microsoft.clarity.wa.AppBackgroundExecutor.h(new Runnable() {
            @Override
            public void run() {
                String content;
                if (object instanceof NormalUserConfigEntity) {
                    synchronized (lock) {
                        content = new Gson().toJson(object);
                    }
                } else {
                    content = new Gson().toJson(object);
                }

                if (encrypt) {
                    content = PrivateDataUtils.encryptText(UserUtils.getAppContext(), content);
                }

                TextFileIO.c(path, content);
            }
        });
    }

    public boolean addFavoriteGroup(String groupName, int tradeType) {
        // Returns false without saving when the list for tradeType is missing or a group already
        // has this exact name.
        FavoriteListEntity favoriteListEntity = getFavoriteListEntity(tradeType);
        if (favoriteListEntity == null) {
            return false;
        }
        //防重
        for (FavoriteListEntity.Group group : favoriteListEntity.getGroupList()) {
            if (group.getGroup().equals(groupName)) {
                return false;
            }
        }
        // 添加groupName,
        FavoriteListEntity.Group group = new FavoriteListEntity.Group(groupName);
        // The group is appended to the live list inside normalUserConfig, and then the whole
        // favorites document is queued for saving.
        favoriteListEntity.getGroupList().add(group);
        saveNormalUserConfig();
        // report
        String marketType = tradeType == 0 ? "现货自选" : "合约自选";
        com.microsoft.clarity.l9.EventTracker.l0().J(marketType);

        return true;
    }

    public void editFavoriteGroups(List<EditGroupsItemEntity> editGroupsItemEntityList, List<String> favorite, int tradeType) {
        FavoriteListEntity favoriteListEntity = UserConfigController.getInstance().getFavoriteListEntity(tradeType);
        for (EditGroupsItemEntity editEntity : editGroupsItemEntityList) {
            if (editEntity == null) {
                continue;
            }
            String groupName = editEntity.getGroupName();
            if (TextUtils.isEmpty(groupName)) {
                continue;
            }
            for (FavoriteListEntity.Group group : favoriteListEntity.getGroupList()) {
                if (groupName.equals(group.getGroup())) {
                    // Moves the given symbols to the front of each matching group without
                    // duplicating them: a group A, B, C with favorite C, X becomes A, B and then
                    // C, X, A, B. Null items and empty names are skipped.
                    group.getFavoriteList().removeAll(favorite);
                    group.getFavoriteList().addAll(0, favorite);
                }
            }
        }
        saveNormalUserConfig();
    }

    public FavoriteListEntity getFavoriteListEntity(int tradeType) {
        // 0 selects the spot list and every other value selects the contract list.
        if (tradeType == 0) {
            // 现货
            return normalUserConfig.getSpotFavoriteListEntity();
        } else {
            // 合约
            return normalUserConfig.getContractFavoriteListEntity();
        }

    }

    public final void restoreLegacyCache() {
        // One-time step: it stops when DataHelper.d returns true for the key; otherwise
        // DataHelper.y stores true before any work, so a failure partway through is not retried on
        // the next start.
        boolean isRunFileCache = com.jess.arms.utils.DataHelper.d(UserUtils.getAppContext(), "IS_RUN_SUPPORT_331_AGO_USER_CACHE", false);
        //如果执行过返回
        if (isRunFileCache) {
            return;
        }
        com.jess.arms.utils.DataHelper.y(UserUtils.getAppContext(), "IS_RUN_SUPPORT_331_AGO_USER_CACHE", true);

        timber.log.Timber.tag("UserConfigController").d("running supportV331Ago code");

        // Only uids already in the account list are looked up in the cache directory.
        Map<String, AccountEntity> accounts = this.getPublicConfig().getAccountMap();
        if (CollectionEmptyChecks.b(accounts)) {
            return;
        }
        for (Map.Entry<String, AccountEntity> entry : accounts.entrySet()) {
            String uid = entry.getKey();
            UserConfigEntity accountConfig = loadLegacyUserConfig(uid);
            // Each file is written synchronously before its cache copy is deleted. With both files
            // present, the first deleteCachedUserDir call removes userConfig.json but fails to
            // delete the folder because normalUserConfig.json remains; the second call removes
            // that file and then the now-empty folder.
            if (accountConfig != null) {
                writeJsonFile(getFilesConfigPath("userConfig.json", uid), accountConfig, true);
                deleteCachedUserDir(uid, "userConfig.json");
            }
            NormalUserConfigEntity normalConfig = loadLegacyNormalConfig(uid);
            if (normalConfig != null) {
                writeJsonFile(getFilesConfigPath("normalUserConfig.json", uid), normalConfig, false);
                deleteCachedUserDir(uid, "normalUserConfig.json");
            }
        }
    }

    public final void writeJsonFile(String dir, Object object, boolean encrypt) {
        // Synchronous counterpart of saveJsonAsync, used by the migration paths so the new file is
        // written before the old one is removed.
        String json = new Gson().toJson(object);
        timber.log.Timber.tag("UserConfigController").d("supportWrite: dir=" + dir);
        if (encrypt) {
            json = PrivateDataUtils.encryptText(UserUtils.getAppContext(), json);
        }
        TextFileIO.c(dir, json);
    }

    public final void deleteCachedUserDir(String uid, String filename) {
        File dir = new File(BaseApplication.d().getApplicationContext().getCacheDir(), uid);
        if (dir.exists()) {
            File cacheUserFile = new File(dir, filename);
            cacheUserFile.delete();
            // File.delete on a directory succeeds only when it is empty, so any other files keep
            // the cached user folder in place.
            dir.delete();
        }
    }

    public final UserConfigEntity loadLegacyUserConfig(String uid) {
        // Legacy settings were stored encrypted, so they are decrypted here; returns null for a
        // missing, empty or unparsable file.
        String fileContent = this.readFileContent(getCacheConfigPath("userConfig.json", uid), true);
        if (!TextUtils.isEmpty(fileContent)) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(fileContent, UserConfigEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final NormalUserConfigEntity loadLegacyNormalConfig(String uid) {
        // Legacy favorites were stored unencrypted, matching the flag used for the files-directory
        // copy; returns null on missing, empty or unparsable text.
        String fileContent = readFileContent(getCacheConfigPath("normalUserConfig.json", uid), false);
        if (!TextUtils.isEmpty(fileContent)) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(fileContent, NormalUserConfigEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final UserService getUserService() {
        return ((com.jess.arms.base.App) BaseApplication.d().getApplicationContext()).getAppComponent().k()
                .a(UserService.class);
    }

    public final PublicUserConfigEntity loadCachedPublicConfig() {
        // Decrypted like the files-directory copy; returns null on missing, empty or unparsable
        // text.
        String fileContent = readFileContent(getCachePublicPath("publicUserConfig.json"), true);
        if (!TextUtils.isEmpty(fileContent)) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(fileContent, PublicUserConfigEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Copies credentials from older storage into the new temporary userConfig. The token is copied
     * whenever present. Fingerprint unlock takes precedence: a gesture password is copied only
     * when fingerprint is off, the gesture switch is on and the password is non-empty.
     */
    public final void migrateLegacyUser(boolean hasLegacyAccount) {
        boolean hasSave = false;

        String token = UserUtils.readSecureString(UserUtils.getAppContext());
        if (!TextUtils.isEmpty(token)) {
            userConfig.setToken(token);
            hasSave = true;
        }
        boolean openGesture = com.jess.arms.utils.DataHelper.c(UserUtils.getAppContext(), com.microsoft.clarity.f9.SharedPrefKeys.e);
        String gesturePwd = com.jess.arms.utils.DataHelper.p(UserUtils.getAppContext(), com.microsoft.clarity.f9.SharedPrefKeys.f);
        if (com.jess.arms.utils.DataHelper.c(UserUtils.getAppContext(), "SF_BOOLEAN_TOUCH_ID")) {
            userConfig.setOpenTouchId(true);
            hasSave = true;
        } else if (openGesture && !TextUtils.isEmpty(gesturePwd)) {
            userConfig.setGesturePwd(gesturePwd);
            hasSave = true;
        }
        // Old storage is cleared only for a known id, even when nothing was found there.
        if (hasLegacyAccount) {
            UserUtils.saveSecureString(UserUtils.getAppContext(), "");
            com.jess.arms.utils.DataHelper.v(UserUtils.getAppContext(), "SF_BOOLEAN_TOUCH_ID");
            com.jess.arms.utils.DataHelper.v(UserUtils.getAppContext(), com.microsoft.clarity.f9.SharedPrefKeys.f);
            com.jess.arms.utils.DataHelper.v(UserUtils.getAppContext(), com.microsoft.clarity.f9.SharedPrefKeys.e);
        }
        // The user stops being temporary and is saved only when the id is known and something was
        // copied; for an "unknown" id the copied values stay in memory and the old storage is
        // kept.
        if (hasSave && hasLegacyAccount) {
            userConfig.setTempUser(false);
            saveCurrentUserConfig();
        }
    }
}
