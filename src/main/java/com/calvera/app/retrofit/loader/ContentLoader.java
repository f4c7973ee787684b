package com.calvera.app.retrofit.loader;

import android.content.Context;

import com.calvera.app.daos.SyntaxDao;
import com.calvera.app.daos.TreeListDao;
import com.calvera.app.daos.searchcard.TextField;
import com.calvera.app.retrofit.RefineMode;
import com.calvera.app.retrofit.api.ApiRepository;

/**
 * The document service under the name that the dependency graph and the newer screens use.
 * DocumentService.getInstance builds this class, so both names reach the same instance. The graph
 * hands its delegates in through the setters before initialize.
 */
public class ContentLoader extends DocumentService {

    public interface FullLoggingDelegate {
    }

    public interface ProfilerDelegate {
    }

    public interface OkHttpClientListener {
    }

    public interface EfaDelegate {
    }

    public interface ExceptionHandler {
    }

    public interface UserAgentDelegate {
    }

    public interface ListcutsCoefDelegate {
    }

    public interface OnDocLoadedListener {
    }

    public interface ServerDelegate {
    }

    public interface IconResourceDelegate {
    }

    /**
     * Keeps the version code of the stored documents' format.
     */
    public interface StorageVersionDelegate {
        int readVersionCode();

        void writeVersionCode(int versionCode);
    }

    private FullLoggingDelegate fullLoggingDelegate;
    private ProfilerDelegate profilerDelegate;
    private OkHttpClientListener okHttpClientListener;
    private EfaDelegate efaDelegate;
    private ExceptionHandler exceptionHandler;
    private UserAgentDelegate userAgentDelegate;
    private ListcutsCoefDelegate listcutsCoefDelegate;
    private StorageVersionDelegate storageVersionDelegate;
    private OnDocLoadedListener onDocLoadedListener;
    private ServerDelegate serverDelegate;
    private IconResourceDelegate iconResourceDelegate;

    public static ContentLoader getInstance() {
        return (ContentLoader) DocumentService.getInstance();
    }

    public static ContentLoader create() {
        return getInstance();
    }

    public ContentLoader initialize(Context context) {
        return this;
    }

    public void setFullLoggingDelegate(FullLoggingDelegate fullLoggingDelegate) {
        this.fullLoggingDelegate = fullLoggingDelegate;
    }

    public void setProfilerDelegate(ProfilerDelegate profilerDelegate) {
        this.profilerDelegate = profilerDelegate;
    }

    public void setOkHttpClientListener(OkHttpClientListener okHttpClientListener) {
        this.okHttpClientListener = okHttpClientListener;
    }

    public void setEfaDelegate(EfaDelegate efaDelegate) {
        this.efaDelegate = efaDelegate;
    }

    public void setExceptionHandler(ExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    public void setUserAgentDelegate(UserAgentDelegate userAgentDelegate) {
        this.userAgentDelegate = userAgentDelegate;
    }

    public void setListcutsCoefDelegate(ListcutsCoefDelegate listcutsCoefDelegate) {
        this.listcutsCoefDelegate = listcutsCoefDelegate;
    }

    public void setStorageVersionDelegate(StorageVersionDelegate storageVersionDelegate) {
        this.storageVersionDelegate = storageVersionDelegate;
    }


    public void setOnDocLoadedListener(OnDocLoadedListener onDocLoadedListener) {
        this.onDocLoadedListener = onDocLoadedListener;
    }

    public void setServerDelegate(ServerDelegate serverDelegate) {
        this.serverDelegate = serverDelegate;
    }

    public void setIconResourceDelegate(IconResourceDelegate iconResourceDelegate) {
        this.iconResourceDelegate = iconResourceDelegate;
    }

    /**
     * The server's spelling check of a query: the words it does not know, each with the words it
     * would put in their place.
     */
    public void checkSyntax(String text, LoaderCallback<SyntaxDao> callback) {
        subscribeWithCallback(ApiRepository.getSyntax(text), callback);
    }

    /**
     * Refines the search that the cache id names, in the tree node, with the words of text; as
     * refineTreeList, on a fresh card each time.
     */
    public void refineTree(String cacheId, String text, String mode, String nodeId, LoaderCallback<TreeListDao> callback) {
        subscribeWithCallback(ApiRepository.getCard().flatMap(card -> {
            ((TextField) card.getField("COMMON_TEXT")).setText(text);
            return ApiRepository.getTreeListForRefine(cacheId, mode, card, nodeId, RefineMode.ALL);
        }), callback);
    }
}
