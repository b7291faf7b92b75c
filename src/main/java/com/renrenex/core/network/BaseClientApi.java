/*
 * Gives each subclass instance its own Volley request queue, plus the helpers that fill it. Bodies
 * are serialized with Gson, obtainDefaultRequest turns an API name into a POST GsonRequest against
 * the gateway URL, and submitRequest logs and enqueues that request. When a subclass returns true
 * from isSSLRequired, the queue's HTTP stack gets a socket factory that trusts only the
 * certificate in the asset ca.crt. Static helpers clear, delete or copy the "volley" folder under
 * the app cache dir, which is where Volley keeps its disk cache.
 */
package com.renrenex.core.network;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.ClearCacheRequest;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renrenex.core.GlobalContext;
import com.renrenex.core.base.BaseApplication;
import com.renrenex.core.utils.FileUtil;
import com.renrenex.core.utils.Trace;
import com.renrenex.core.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class BaseClientApi {


    private RequestQueue mRequestQueue;
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private SSLSocketFactory sslSocketFactory = null;
    /**
     * Field initializers run before the constructor body, so context is already set when the
     * constructor reads assets.
     */
    private Context context = BaseApplication.getApplication();


    protected BaseClientApi() {

        // This overridable method is called during construction, before any subclass fields are
        // initialized, so an override must not depend on them.
        if (isSSLRequired()) {
            if (sslSocketFactory == null)
                try {
                    // Reading the certificate throws if the asset is missing. The exception is
                    // only printed, and the queue below is still built with the factory value at
                    // that point.
                    sslSocketFactory = getSslSocketFactory(context.getAssets().open("ca.crt"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            // The first HurlStack argument is the URL rewriter, left unset, so request URLs are
            // used as they are.
            mRequestQueue = Volley.newRequestQueue(context, new HurlStack(null, sslSocketFactory));
        } else {
            mRequestQueue = Volley.newRequestQueue(context);
        }
    }

    /**
     * Builds a separate, started queue on the same cache folder. The ClearCacheRequest then
     * empties that disk cache on the queue's cache thread, so the method returns before the
     * clearing is done.
     */
    public static final void clearCache(Context context) {
        File diskCacheRoot = new File(context.getCacheDir(), "volley");
        DiskBasedCache diskCache = new DiskBasedCache(diskCacheRoot);
        BasicNetwork network = new BasicNetwork(null);
        RequestQueue requestQueue = new RequestQueue(diskCache, network);
        requestQueue.start();
        requestQueue.add(new ClearCacheRequest( diskCache, null /*观察者可以为null*/));
    }

    /**
     * Unlike clearCache, this removes the cache folder directly on the calling thread.
     */
    public static final void deleteCache(Context context){
        File diskCacheRoot = new File(context.getCacheDir(), "volley");
        FileUtil.deleteFileDir(diskCacheRoot.getAbsolutePath(), true);
    }

    public static final void copyNetDiskCacheToLogFolder(Context context){
        try {
            File diskCache = new File(context.getCacheDir(), "volley");
            File folderFile = new File(FileUtil.getLogPath());
            FileUtil.copyFolder(diskCache, folderFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Context getApplicationContext() {
        return BaseApplication.getApplication();
    }

    protected String getBasicGatewayUrl() {
        return GlobalContext.getServerUrl();
    }

    /**
     * An exception while building the debug log is only printed, so the request is enqueued either
     * way.
     */
    public void submitRequest(Request<?> request) {
        try {
            exportRequestDebugLog(request);
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }

        mRequestQueue.add(request);
    }

    private void exportRequestDebugLog(Request<?> request) throws AuthFailureError {
        // Compares exact classes, so subclasses of GsonRequest are not logged. Calling getHeaders
        // here also fills in the content type and server version headers.
        if (request.getClass() == GsonRequest.class) {
            Trace.v("Http Headers: " + request.getHeaders());
            GsonRequest gApi = (GsonRequest) request;
            Trace.d("Post Url [" + gApi.getServerApiName() + "] with request body: " + gApi.getRequestBody());
        }

    }

    /**
     * Construct post parameter body from given hash map
     *
     * @param params
     * @return the JSON String represent parameters
     */
    public String parserRequestBodyFromMap(Map<String, Object> params) {
        return gson.toJson(params);
    }

    public final String parserRequestBodyFromObject(Serializable object) {
        return gson.toJson(object);
    }

    /**
     *
     * @return the JSON String represent parameters
     */
    public String parserRequestBodyFromList(List<? extends Object> params) {
        return gson.toJson(params);
    }

    /**
     * @see #obtainDefaultRequest(String, Map, Class)
     * Obtain default server request instance with given parameter
     *
     * @param serverApiName     the server api name with no basic server gateway url header
     * @param requestParameters the JSON String represent parameters, you should call the method
     *                          {@link #parserRequestBodyFromObject(Serializable)}
     * @param clazz             target response class
     * @param <K>               response class type
     * @return GsonRequest instance corresbonding with given parameters
     */
    public <K> GsonRequest<K> obtainDefaultRequest(String serverApiName, String requestParameters,
                                                   Class<K> clazz) {
        // If the name carries the token marker, the current access token is appended before the
        // URL is built. The name passed to GsonRequest carries that token too.
        serverApiName = convertApiNameTokenMode(serverApiName);

        // The URL is plain concatenation: gateway G and name "user/info" give G + "user/info", so
        // the gateway must carry any separator.
        GsonRequest<K> request = new GsonRequest<K>(getBasicGatewayUrl() + serverApiName, serverApiName,
                requestParameters, clazz);
        // The version set here is later sent as the serverVersion header by
        // GsonRequest.getHeaders.
        request.setServerVersion(Utils.getCurrentVersion(getApplicationContext()));
        return request;
    }

    /**
     * Obtain default server request instance with given parameter
     *
     * @param serverApiName     server api name without basic server path
     * @param requestParameters
     * @param clazz             target response specific class
     * @return GsonRequest instance corresbonding with given parameters
     */
    public <K> GsonRequest<K> obtainDefaultRequest(String serverApiName, Map<String ,Object> requestParameters,
                                                   Class<K> clazz) {
        serverApiName = convertApiNameTokenMode(serverApiName);
        GsonRequest<K> request = new GsonRequest<K>(getBasicGatewayUrl() + serverApiName, serverApiName,
                requestParameters, clazz);
        request.setServerVersion(Utils.getCurrentVersion(getApplicationContext()));
        return request;
    }

    @NonNull
    private String convertApiNameTokenMode(String serverApiName){
        if (!serverApiName.contains("?accessToken=")) {
            return serverApiName;
        }

        StringBuffer buf = new StringBuffer(serverApiName);
        buf.append(GlobalContext.getAccessToken());
        return buf.toString();
    }


    /**
     * Loads one X.509 certificate, puts it alone into a fresh key store, and builds a TLS context
     * whose trust managers accept only chains that lead to it. As a side effect, it replaces the
     * process-wide HttpsURLConnection default with a NoSSLv3SocketFactory wrapper. The returned
     * factory is the unwrapped one.
     */
    public static SSLSocketFactory getSslSocketFactory(InputStream is) throws Exception {

        //读取本地证书
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate ca;

        InputStream caInput = new BufferedInputStream(is);

        try {
            ca = cf.generateCertificate(caInput);

        } finally {
            // Closing the buffered wrapper also closes the stream passed in, so callers must not
            // reuse it.
            caInput.close();
        }

        //新建一个以默认证书的KeyStore
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // A key store must be loaded before entries can be set. Loading with null creates an empty
        // store, so the CA set below is the only trust anchor.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        //根据keyStore使用系统中的KeyStore来初始化TrustManagerFactory
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
        trustManagerFactory.init(keyStore);

        //配置SSLContext，并且将证书链设置到TrustManager中
        TrustManager[] trustManager = ignoreExpiredCertificate(trustManagerFactory);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManager, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(new NoSSLv3SocketFactory(sslContext.getSocketFactory()));

        return sslContext.getSocketFactory();
    }

    // Server chains are checked in full by the trust managers of the given factory.
    private static TrustManager[] ignoreExpiredCertificate(TrustManagerFactory trustManagerFactory){
        return trustManagerFactory.getTrustManagers();
    }

    /**
     * The default is plain HTTP(S) through Volley's standard stack. Subclasses override this to
     * pin the bundled certificate.
     */
    protected boolean isSSLRequired() {
        return false;
    }
}
