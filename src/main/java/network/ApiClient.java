/*
 * Builds an ApiService instance. The application's AppConfig supplies the timeouts for an HTTP
 * client builder, three interceptors are added to it, and a Moshi instance is built with the date
 * adapter factory. The base URL is then parsed and checked before the converter and call-adapter
 * lists are put together. ApiService is checked to be an interface with no type parameters
 * anywhere in its interface hierarchy. The result is a dynamic proxy whose calls go to a q0_2 that
 * wraps the assembled p3.b_2. Each call builds a new client and a new proxy.
 */
package network;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.belralio.box.datasources.remote.ApiService;

import config.AppConfig;

import dh.a_2;
import dh.b_2;
import dh.c_2;
import dh.j0_2;
import dh.j_2;
import dh.q0_2;

import matching.ActivityUtils;

import ha.h_2;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import td.m_2;
import td.n_2;
import td.s_2;
import td.t_2;

import ud.g_2;

public final class ApiClient {
    public static ApiService createService(String contentType, String baseUrl) {
        // contentType must be non-null; it is handed to AuthHeaderInterceptor together with a
        // fresh read of AppConfig.
        h_2.f(contentType, "contentType");
        AppConfig appConfig = ActivityUtils.getApplication().appConfig;
        s_2 okHttpBuilder = new s_2();
        long connectTimeout = appConfig.connectTimeout;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        h_2.f(timeUnit, "unit");
        // The connect, write and read timeouts each come from AppConfig and pass through g_2.b
        // before being stored on the builder.
        okHttpBuilder.s = g_2.b(connectTimeout);
        okHttpBuilder.u = g_2.b(appConfig.writeTimeout);
        okHttpBuilder.t = g_2.b(appConfig.readTimeout);
        okHttpBuilder.f = true;
        AppConfig appConfig2 = ActivityUtils.getApplication().appConfig;
        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(contentType, appConfig2);
        ArrayList interceptors = okHttpBuilder.c;
        // Interceptors are added in this order: the auth header one first, then NetworkInterceptor
        // kinds 0 and 1.
        interceptors.add(authHeaderInterceptor);
        interceptors.add(new NetworkInterceptor(0));
        interceptors.add(new NetworkInterceptor(1));
        // DateJsonAdapter.FACTORY is added ahead of KotlinJsonAdapterFactory, which addLast places
        // at the end. So Moshi asks the date factory first for Date fields.
        Moshi moshi = new Moshi.Builder().add(DateJsonAdapter.FACTORY).addLast(new KotlinJsonAdapterFactory()).build();
        // A null baseUrl falls back to the configured one from AppConfig.
        if (baseUrl == null) {
            baseUrl = appConfig.baseUrl;
        }
        t_2 okHttpClient = new t_2(okHttpBuilder);
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        m_2 urlBuilder = new m_2();
        urlBuilder.c(null, baseUrl);
        n_2 httpUrl = urlBuilder.a();
        ArrayList pathSegments = httpUrl.f;
        // The last entry of httpUrl.f must be the empty string, which the error message links to
        // the URL ending in a slash. Otherwise IllegalArgumentException is thrown.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            if (moshi == null) {
                throw new NullPointerException("moshi == null");
            }
            converterFactories.add(new fh.a_2(moshi));
            callAdapterFactories.add(new j_2(1));
            a_2 callbackExecutor = j0_2.a;
            b_2 builtInFactories = j0_2.c;
            ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
            List defaultCallAdapterFactories = builtInFactories.a(callbackExecutor);
            allCallAdapterFactories.addAll(defaultCallAdapterFactories);
            List defaultConverterFactories = builtInFactories.b();
            int size = defaultConverterFactories.size();
            // The capacity is the custom converters plus one c_2 plus the defaults. The final
            // order is c_2(0), then the Moshi converter, then the built-in ones.
            ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + size);
            allConverterFactories.add(new c_2(0));
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(defaultConverterFactories);
            // Both lists are stored on the p3.b_2 as unmodifiable wrappers, so changing them
            // through those references throws.
            List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
            List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
            defaultCallAdapterFactories.size();
            p3.b_2 retrofit = new p3.b_2();
            retrofit.a = new ConcurrentHashMap<>();
            retrofit.b = okHttpClient;
            retrofit.c = httpUrl;
            retrofit.d = unmodifiableConverterFactories;
            retrofit.e = unmodifiableCallAdapterFactories;
            if (!ApiService.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // The service interface and every interface it extends must not declare type parameters.
            ArrayDeque pending = new ArrayDeque(1);
            pending.add(ApiService.class);
            while (!pending.isEmpty()) {
                // Walks the interface hierarchy breadth first: each class is taken from the front
                // and its own interfaces are added to the back.
                Class candidate = (Class) pending.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    // The message names the offending interface. When that is a super-interface,
                    // it also names ApiService.
                    if (candidate != ApiService.class) {
                        message.append(" which is an interface of ");
                        message.append(ApiService.class.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(pending, candidate.getInterfaces());
            }
            Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                    new q0_2(retrofit));
            h_2.e(service, "create(...)");
            return (ApiService) service;
        }
        StringBuilder message = new StringBuilder("baseUrl must end in /: ");
        message.append(httpUrl);
        throw new IllegalArgumentException(message.toString());
    }

    public static ApiService createServiceWithDefaults(int flags, String baseUrl) {
        // Bit 1 picks the JSON content type, otherwise multipart form data; bit 2 discards baseUrl
        // so the configured one is used. Flags 3 gives JSON with the AppConfig URL. Flags 0 gives
        // multipart with the given baseUrl, which still falls back to AppConfig when it is null.
        String contentType = (flags & 1) != 0 ? "application/json; charset=utf-8" : "multipart/form-data";
        if ((flags & 2) != 0) {
            baseUrl = null;
        }
        return createService(contentType, baseUrl);
    }
}
