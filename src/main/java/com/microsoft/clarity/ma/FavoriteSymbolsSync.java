/*
 * Lets the user file a symbol into favorite groups and pulls the server's favorites into the local
 * list. s() loads the user's spot or contract groups off the main thread and shows them in a
 * move-group bottom sheet. When the user confirms, each chosen group's current symbols plus the
 * new one are saved back one request per group, and nothing waits for those saves to finish. t()
 * fetches the favorites shared by spot and contract and replaces the market data center's
 * favorites with them, reversed.
 */
package com.microsoft.clarity.ma;

import androidx.fragment.app.FragmentManager;

import com.evnoto.client.mvp.model.entity.market.EditGroupsItemEntity;
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.MoveGroupBottomDialog;
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.NewGroupBottomDialog;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.FavoriteSymbolBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.Group;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.NewFavoriteSymbolBean;
import com.evnoto.client.mvvm.biz.market.datacenter.repo.FavoriteRepo;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's collected (favorite) symbols. t(service) asks the server for the favorites shared by
 * spot and contract and puts them into the market data center's favorites in place of the local
 * ones, in reverse server order as the favorites source keeps them; a failed request leaves the
 * local favorites as they are.
 * <p>Not written yet: s (the action run for a signed-in user from LoginDialogUtil).
 */
public final class FavoriteSymbolsSync {

    private FavoriteSymbolsSync() {
    }

    /**
     * Returns without doing anything when there is no fragment manager or symbol. A failed groups
     * request is only printed, so no sheet appears.
     */
    public static void s(IView view, FragmentManager fragmentManager, int requestCode, String symbol, Runnable onDone) {
        if (fragmentManager == null || symbol == null) {
            return;
        }
        // Only 0 selects the spot groups; any other request code selects the contract groups, so 1
        // and 5 both give "SWAP".
        String favoriteType = requestCode == 0 ? "SPOT" : "SWAP";
        FavoriteRepo repo = new FavoriteRepo();
        repo.getFavorites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> showGroups(view, fragmentManager, repo, bean, favoriteType, symbol, onDone),
                        Throwable::printStackTrace);
    }

    private static void showGroups(IView view, FragmentManager fragmentManager, FavoriteRepo repo, FavoriteSymbolBean bean,
                                   String favoriteType, String symbol, Runnable onDone) {
        // A null group list becomes an empty copy. The sheet then holds only the add entry.
        List<Group> groups = "SPOT".equals(favoriteType) ? bean.getSpot() : bean.getContract();
        List<Group> known = groups == null ? new ArrayList<>() : new ArrayList<>(groups);
        List<EditGroupsItemEntity> items = new ArrayList<>();
        for (Group group : known) {
            // Groups with a null or empty name get no row. Their symbols can still merge into a
            // confirmed item of the same name.
            if (group.getGroup() == null || group.getGroup().isEmpty()) {
                continue;
            }
            items.add(new EditGroupsItemEntity(EditGroupsItemEntity.ViewType.TYPE_NORMAL, group.getGroup(),
                    String.valueOf(group.getFavoriteList().size())));
        }
        // The add entry always comes last. Its count is "0", and tapping it opens the new-group
        // sheet instead of filing the symbol.
        items.add(new EditGroupsItemEntity(EditGroupsItemEntity.ViewType.TYPE_ADD, "", "0"));
        MoveGroupBottomDialog dialog = MoveGroupBottomDialog.newInstance(items);
        dialog.setOnGroupMoveListener(new MoveGroupBottomDialog.OnGroupMoveListener() {
            @Override
            public void onGroupsConfirmed(List<EditGroupsItemEntity> data) {
                for (EditGroupsItemEntity item : data) {
                    List<String> symbols = new ArrayList<>();
                    // Every known group whose name matches adds its symbols. If two groups share a
                    // name, both lists are merged.
                    for (Group group : known) {
                        if (item.getGroupName().equals(group.getGroup())) {
                            symbols.addAll(group.getFavoriteList());
                        }
                    }
                    // Keeps a symbol that is already in the group from being added twice. An
                    // existing symbol keeps its place; a new one goes at the end before the
                    // reversal.
                    if (!symbols.contains(symbol)) {
                        symbols.add(symbol);
                    }
                    // The repository sends the list reversed, so it is handed over reversed to keep
                    // the group's order with the new symbol last.
                    Collections.reverse(symbols);
                    List<String> target = new ArrayList<>();
                    target.add(item.getGroupName());
                    repo.saveFavorites(symbols, favoriteType, target)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                            }, Throwable::printStackTrace);
                }
                // The sheet closes and onDone runs right after the saves are subscribed, before
                // any of them completes. A failed save is only printed.
                dialog.dismissAllowingStateLoss();
                if (onDone != null) {
                    onDone.run();
                }
            }

            @Override
            public void onAddGroupRequested(FragmentManager childManager) {
                NewGroupBottomDialog.newInstance(com.microsoft.clarity.t8.LocalizedTexts.W3(), false).show(childManager, "NewGroupBottomDialog");
            }
        });
        dialog.show(fragmentManager, "MoveGroupBottomDialog");
    }

    public static void t(com.microsoft.clarity.gj.FavoriteService service) {
        service.g()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response that is not successful, or that has no body, leaves the local
                    // favorites untouched.
                    NewFavoriteSymbolBean bean = response.a() ? response.c() : null;
                    if (bean == null) {
                        return;
                    }
                    // The list is copied before reversing, so the response's own list keeps its
                    // order. For example, server order [A, B, C] is handed over as [C, B, A].
                    List<String> symbols = new ArrayList<>(bean.getSpotAndContract());
                    Collections.reverse(symbols);
                    com.microsoft.clarity.dj.MarketDataCenter.f().replaceFavorites(symbols, false, null);
                }, Throwable::printStackTrace);
    }
}
