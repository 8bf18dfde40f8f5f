// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// builds each Retrofit service once and keeps it until the Retrofit changes.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import java.util.concurrent.Callable;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Callable<Retrofit> retrofitFactory;
    private final Cache<String, Object> serviceCache;
    private Retrofit retrofit;

    public RepositoryManager(Callable<Retrofit> retrofitFactory, Cache.Factory cacheFactory) {
        this.retrofitFactory = retrofitFactory;
        this.serviceCache = cacheFactory.a(CacheType.RETROFIT_SERVICE_CACHE);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        T retrofitService = (T) serviceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            // The service comes straight from Retrofit's create(), with no ObtainServiceDelegate
            // and no wrapping proxy as in MVPArms.
            retrofitService = b().create(service);
            serviceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }

    @NonNull
    @Override
    public synchronized Retrofit b() {
        if (retrofit == null) {
            try {
                retrofit = retrofitFactory.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return retrofit;
    }

    @Override
    public synchronized void d(@NonNull Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public synchronized void c() {
        serviceCache.clear();
    }
}
