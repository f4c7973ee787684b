/*
 * Declares the Retrofit endpoints of the server's online.cgi gateway, each selected by its req
 * query value and returned as an RxJava Flowable. Paths are relative, so they resolve against the
 * base URL that RetrofitServiceHolder ends with "/cgi/", while the @Url methods take a whole
 * address. CachedResponse-wrapped types, the DAO types and XmlPathReader are decoded by
 * DaoResponseConverterFactory. Types it does not claim, such as the banner and modal-message
 * models, fall to the Gson converter registered after it.
 */
package com.calvera.app.retrofit.api;

import com.calvera.app.daos.CSSDao;
import com.calvera.app.daos.CardDao;
import com.calvera.app.daos.DictDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.FileDao;
import com.calvera.app.daos.FragmentListDao;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.RefreshDao;
import com.calvera.app.daos.SearchHintsDao;
import com.calvera.app.daos.SearchResultsDao;
import com.calvera.app.daos.SyntaxDao;
import com.calvera.app.daos.TreeListDao;
import com.calvera.app.daos.TreeListEntriesDao;
import com.calvera.app.daos.UpdateInfoDao;
import com.calvera.app.daos.VersionDao;
import com.calvera.app.models.BannersInfoModel;
import com.calvera.app.models.ModalMessageRootModel;

import app.xml.XmlPathReader;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

interface ApiService {

    @GET("online.cgi?req=ver")
    Flowable<VersionDao> getVersion();

    @GET("online.cgi?req=card")
    Flowable<CachedResponse<CardDao>> getCard();

    /**
     * Every map entry becomes a form field in the POST body, while req=query stays in the URL.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=query")
    Flowable<CachedResponse<TreeListDao>> queryTree(@FieldMap Map<String, String> requestParams);

    /**
     * Response<T> keeps the status and headers; the body goes through the XmlPathReader converter,
     * which turns XML parse errors into IOException.
     */
    @POST("online.cgi?req=auth&op=logout")
    Flowable<Response<XmlPathReader>> logout();

    /**
     * min and max are primitive ints, so both are always sent; when profiling, TimingInterceptor
     * times exactly these req=info, format=package calls.
     */
    @GET("online.cgi?req=info&esse=html&withtext=1&dst2par=json&format=package")
    Flowable<Response<ResponseBody>> getPackageInfo(
            @Query("base") String base, @Query("n") String n, @Query("min") int minPock, @Query("max") int maxPock);

    @GET
    Flowable<Response<ResponseBody>> fetchUrl(@Url String url);

    @GET
    Flowable<BannersInfoModel> fetchBanners(@Url String url);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=doc&stepEP=1&content=1")
    Flowable<CachedResponse<FragmentListDao>> getFragmentList(
            @Query("base") String base, @Query("n") String n, @Query("direction") String direction, @Query("zone") String zone,
            @Query("current") Integer current, @Query("points") String points,
            @QueryMap Map<String, String> params, @FieldMap Map<String, String> requestParams);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=doc&esse=html")
    Flowable<CachedResponse<DocInfoDao>> getDocInfo(
            @Query("base") String base, @Query("n") String n, @Query("dst") String dst, @Query("from") String from,
            @QueryMap Map<String, String> params, @FieldMap Map<String, String> requestParams, @Query("min") int minPock, @Query("max") int maxPock);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=query&opt=1")
    Flowable<CachedResponse<TreeListDao>> queryTreeOptions(@QueryMap Map<String, String> params,
                                                                       @FieldMap Map<String, String> requestParams,
                                                                       @FieldMap Map<String, String> postParams);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=doc")
    Flowable<CachedResponse<DocZoneContentDao>> getDocZoneContent(
            @Query("base") String base, @Query("n") String n, @Query("dst") String dst, @Query("zone") String zone,
            @QueryMap Map<String, String> params, @FieldMap Map<String, String> requestParams);

    /**
     * A plain GET; null div, name or filter values are omitted from the query.
     */
    @GET("online.cgi?req=dict&opt=1")
    Flowable<CachedResponse<DictDao>> getDictionary(
            @Query("div") String div, @Query("n") String name, @Query("filter") String filter);

    /**
     * cacheid, mode and BASENODE are sent as separate form fields, ahead of the map's entries.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=query")
    Flowable<CachedResponse<TreeListEntriesDao>> queryTreeEntries(
            @QueryMap Map<String, String> params,
            @Field("cacheid") String cacheId,
            @Field("mode") String mode,
            @Field("BASENODE") String baseNode,
            @FieldMap Map<String, String> requestParams);

    @GET("online.cgi?req=css&filename=android-native.css")
    Flowable<CachedResponse<CSSDao>> getCssFile();

    /**
     * div goes in the URL, while the tree text and the flag travel in the form body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=syntax")
    Flowable<CachedResponse<SyntaxDao>> getSyntax(
            @Query("div") String div, @Field("t") String tree, @Field("flag") int flag);

    /**
     * The single page parameter selects the list; the body is decoded into a DocListDao wrapped in
     * CachedResponse.
     */
    @GET("online.cgi?req=card&instant=1")
    Flowable<CachedResponse<DocListDao>> getDocList(@Query("page") String page);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=syntax&flag=0&op=spec")
    Flowable<CachedResponse<SyntaxDao>> getSyntaxSpec(@Field("fldNum") String fldNum, @Field("t") String tree, @Field("div") String div);

    @GET("online.cgi?req=autofill")
    Flowable<CachedResponse<SearchHintsDao>> getSearchHints(@Query("filter") String filter);

    @GET("online.cgi?req=refresh2")
    Flowable<RefreshDao> getRefreshStatus();

    /**
     * A POST without a body; the reply is converted into an empty RefreshDao without being read.
     */
    @POST("online.cgi?req=refresh2&op=activate&cnt=0")
    Flowable<RefreshDao> activateRefresh();

    /**
     * PRESET is a boxed Integer, so passing null sends only SEARCHPLUS.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=query&mode=splus&content=list")
    Flowable<CachedResponse<SearchResultsDao>> searchResults(@Field("SEARCHPLUS") String searchString,
                                                                         @Field("PRESET") Integer presetValue);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=query")
    Flowable<CachedResponse<TreeListDao>> queryTreeNode(
            @Field("cacheid") String cacheId,
            @Field("BASENODE") String baseNode,
            @FieldMap Map<String, String> requestParams,
            @FieldMap Map<String, String> postParams);

    /**
     * The converter builds a FileDao from the raw bytes and content type, so any file format is
     * accepted here.
     */
    @GET
    Flowable<CachedResponse<FileDao>> fetchFile(@Url String url);

    @GET
    Flowable<ModalMessageRootModel> fetchModalMessage(@Url String url);

    @GET("online.cgi?req=listcuts")
    Flowable<CachedResponse<ListCutsDao>> getListCuts();

    /**
     * The reply body is returned unconverted, so the caller decodes and closes it.
     */
    @GET("online.cgi?req=export&page=text")
    Flowable<Response<ResponseBody>> exportText(@Query("base") String base, @Query("n") String nodeN, @Query("type") String type);

    /**
     * The reply is decoded into an UpdateInfoDao with no CachedResponse wrapper and is validated
     * before delivery.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @POST("online.cgi?req=updateinfo")
    Flowable<UpdateInfoDao> getUpdateInfo(
            @FieldMap Map<String, String> requestParams);
}
