/*
 * Exposes the app's server calls as RxJava Flowables, and pairs most of them with a lookup on a
 * caching proxy backed up by a Retrofit request. For cached calls, fetchCachedOrRemote (or
 * fetchDocsCachedOrRemote for document content) emits the proxy's value when it has one. Otherwise
 * it subscribes to the remote stream and writes suitable remote values back into the proxy under
 * the missed request. Request parameters are gathered into string maps and stripped of null values
 * before each call. Remote streams mostly carry a RetryPolicy, which retries selected HTTP
 * failures up to twice. Both service holders are static, so every caller shares the same cache and
 * remote service.
 */
package com.calvera.app.retrofit.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calvera.app.core.AppConfig;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.cookies.CookieStore;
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
import com.calvera.app.daos.UpdatableItemDao;
import com.calvera.app.daos.UpdateInfoDao;
import com.calvera.app.daos.VersionDao;
import com.calvera.app.daos.searchcard.Field;
import com.calvera.app.html.Link;
import com.calvera.app.models.BannersInfoModel;
import com.calvera.app.models.ModalMessageRootModel;
import com.calvera.app.retrofit.DocListPageType;
import com.calvera.app.retrofit.PageRange2;
import com.calvera.app.retrofit.RefineMode;
import com.calvera.app.search.KeyphraseCriteria;
import com.calvera.app.search.SearchCriteria;
import com.calvera.app.storage.PrintAttachmentStore;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.stat.flurry.AdditionalEvents;

import app.profiler.Profiler;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiRepository {

    /**
     * Cache-backed service: each call returns a CachedResponse that has no value on a miss, and
     * remote results are stored into it through cacheResponse.
     */
    private static final CachingApiProxy<ApiService> primaryApiHolder;
    /**
     * Retrofit service used for network requests; switchServer reloads it after changing the
     * server setting, and getServerName reads its base URL.
     */
    private static final RetrofitServiceHolder<ApiService> secondaryApiHolder;

    static  {
        primaryApiHolder = new CachingApiProxy<>(ApiService.class);
        secondaryApiHolder = new RetrofitServiceHolder<>(ApiService.class);
    }

    /**
     * Both streams are built here, but the remote one is only subscribed when the cached response
     * has no value.
     */
    public static Flowable<ListCutsDao> getListCuts() {
        return fetchCachedOrRemote(getPrimaryApi().getListCuts(),
                getSecondaryApi().getListCuts().retryWhen(RetryPolicy.forNoRefresh()));
    }

    /**
     * The endpoint is written to settings before the secondary holder is reloaded, and a null
     * endpoint is stored as well. A non-null endpoint then activates refresh on the reloaded
     * service, while null only queries the refresh status.
     */
    public static Flowable<RefreshDao> switchServer(final String endpoint) {
        String message = "EFA provisioned IV Server " + endpoint + " previous was " + CalveRaApp.getInstance().getSettings().getIvServer();
        CalveRaApp.getInstance().getSettings().setIvServer(endpoint);
        secondaryApiHolder.reload();
        if (endpoint != null) {
            return getSecondaryApi().activateRefresh();
        } else {
            return getSecondaryApi().getRefreshStatus();
        }
    }

    /**
     * Emits true whether or not the server accepted the logout; cookies are cleared only for a
     * successful response with a body. Errors that outlast the retries are not swallowed and still
     * reach the subscriber. With forRefresh, a 403 here is not answered by a refresh call.
     */
    public static Flowable<Boolean> logout() {
        return getSecondaryApi().logout()
                .retryWhen(RetryPolicy.forRefresh())
                .flatMap(rawResponse -> {
                    if (rawResponse.isSuccessful() && rawResponse.body() != null) {
                        CookieStore.clearCookies(CalveRaApp.getInstance());
                        Log.d("CalveRa-App", "Logged out gracefully");
                    } else {
                        Log.d("CalveRa-App", "Failed to log out gracefully, ignoring");
                    }

                    return Flowable.just(true);
                });
    }

    /**
     * Goes straight to the remote service with the given URL, with no cache lookup and no retry
     * policy.
     */
    public static Flowable<BannersInfoModel> getBanners(String url) {
        return getSecondaryApi().fetchBanners(url);
    }

    public static Flowable<ModalMessageRootModel> getModalMessages(String url) {
        return getSecondaryApi().fetchModalMessage(url);
    }

    /**
     * A cache hit is logged and passed on; a miss is logged and replaced by whatever the remote
     * stream emits. A remote value is stored in the primary cache under the request of the missed
     * cached response, so a later identical call can hit. The final flatMap unwraps each
     * CachedResponse, so callers only see values.
     */
    private static <T> Flowable<T> fetchCachedOrRemote(Flowable<CachedResponse<T>> cachedStream,
                                                  Flowable<CachedResponse<T>> remoteStream) {
        return cachedStream.flatMap(elt -> {
            if (elt.hasValue()) {
                AdditionalEvents.logOnlineCacheOtherHit();
                return Flowable.just(elt);

            } else {
                AdditionalEvents.logOnlineCacheOtherMiss();
                // The remote stream is subscribed inside flatMap, so no network request is made
                // when the cache answers.
                return remoteStream.flatMap(
                        elt2 -> {
                            if (elt2.hasValue()) {
                                // Save to primary cache
                                primaryApiHolder.cacheResponse(elt.getRequest(), elt2.getValue());
                            }
                            return Flowable.just(elt2);
                        }
                );
            }
        }).flatMap(elt -> Flowable.just(elt.getValue()));
    }

    /**
     * Delegates to the cache-id overload using the tree's own cache id.
     */
    public static Flowable<TreeListDao> getTreeListForRefine(TreeListDao tree, final String mode,
                                                        final CardDao originalSearchCard,
                                                        String nodeId, RefineMode refineMode) {
        return getTreeListForRefine(tree.getCacheid(), mode, originalSearchCard, nodeId, refineMode);
    }

    /**
     * Each card field becomes a refine parameter keyed by its number with "R" appended: field "12"
     * is sent as "12R" carrying that field's query string. Every emitted tree, cached or remote,
     * is flagged as refined and tagged with the requested mode.
     */
    public static Flowable<TreeListDao> getTreeListForRefine(String cacheId, final String mode,
                                                        final CardDao originalSearchCard,
                                                        String nodeId, RefineMode refineMode) {
        Map<String, String> refProps = new HashMap<>();
        Map<String, String> props = new HashMap<>();

        for (Field field: originalSearchCard.getFields()) {
            String number = field.getNumber();
            refProps.put(number + "R", field.toQueryString());
        }

        props.put("mode", mode);
        props.put("content", "cellar");
        props.put("ref", refineMode.toString());

        // Dropping nulls means a field whose query string is null, or a null mode, is not sent at
        // all.
        ApiUtils.removeNullValues(refProps);
        ApiUtils.removeNullValues(props);

        Flowable<CachedResponse<TreeListDao>> cachedRefinedTree = getPrimaryApi().queryTreeNode(cacheId, nodeId, refProps, props);
        Flowable<CachedResponse<TreeListDao>> remoteRefinedTree = getSecondaryApi().queryTreeNode(cacheId, nodeId, refProps, props).retryWhen(RetryPolicy.forNoRefresh());

        return fetchCachedOrRemote(
                cachedRefinedTree,
                remoteRefinedTree).doOnNext(refinedTree -> {
                                        refinedTree.setRefinedTree(true);
                                        refinedTree.setMode(mode);
                });
    }

    /**
     * Same flow as fetchCachedOrRemote, but it logs document hit and miss events and caches
     * selectively. A remote value is stored only if it is a DocInfoDao or DocZoneContentDao whose
     * access info reports isAlways(), or if it is a FragmentListDao. Any other remote value is
     * emitted without being stored, so the next identical call goes to the network again.
     */
    private static <T> Flowable<T> fetchDocsCachedOrRemote(Flowable<CachedResponse<T>> cachedStream,
                                                       Flowable<CachedResponse<T>> remoteStream) {
        return cachedStream.flatMap(elt -> {
            if (elt.hasValue()) {
                AdditionalEvents.logOnlineCacheDocumentHit();
                return Flowable.just(elt);

            } else {
                AdditionalEvents.logOnlineCacheDocumentMiss();
                return remoteStream.flatMap(
                        elt2 -> {
                            if (elt2.hasValue() &&
                                    ((elt2.getValue() instanceof DocInfoDao &&
                                            ((DocInfoDao)elt2.getValue()).getAccessInfo().isAlways()) ||
                                            (elt2.getValue() instanceof DocZoneContentDao &&
                                                    ((DocZoneContentDao)elt2.getValue()).getAccessInfo().isAlways()) ||
                                    elt2.getValue() instanceof FragmentListDao)) {
                                // Save to primary cache
                                primaryApiHolder.cacheResponse(elt.getRequest(), elt2.getValue());
                            }
                            return Flowable.just(elt2);
                        }
                );
            }
        }).flatMap(elt -> Flowable.just(elt.getValue()));
    }

    /**
     * RetryPolicy also calls this on a 403 so that the failed request is retried after a refresh.
     */
    public static Flowable<RefreshDao> getRefresh() {
        return getSecondaryApi().getRefreshStatus();
    }

    /**
     * Runs the keyphrase through exact highlighting against base "LAW". If the syntax service
     * rewrote it, the search is repeated with the rewritten phrase; otherwise the given empty
     * result is returned. A 404 from the highlighting step also yields the empty result, and the
     * inner search turns its own 404 into an empty SearchResultsDao.
     */
    public static Flowable<SearchResultsDao> getSearchResultsWithRedirect(SearchResultsDao empty,
                                                                     String keyphrase,
                                                                     Integer pageNumber) {
        return getHighlightedText("LAW", keyphrase, true)
                .flatMap(highlightedKeyphrase -> {
                    if (!keyphrase.equals(highlightedKeyphrase)) {
                        return getSearchResults(highlightedKeyphrase, pageNumber, true);
                    } else {
                        return Flowable.just(empty);
                    }
                }).onErrorResumeNext(throwable -> {
                    if (ApiUtils.isHttpStatus(throwable, 404)) {
                        return Flowable.just(empty);
                    } else {
                        return Flowable.error(throwable);
                    }
                });
    }

    public static Flowable<CardDao> getCard() {
        return fetchCachedOrRemote(getPrimaryApi().getCard(),
                getSecondaryApi().getCard().retryWhen(RetryPolicy.forNoRefresh()));
    }

    public static Flowable<CSSDao> getCss() {
        return fetchCachedOrRemote(getPrimaryApi().getCssFile(),
                getSecondaryApi().getCssFile().retryWhen(RetryPolicy.forNoRefresh()));
    }

    /**
     * The filter is set on every emitted hints object, cached ones included, so each result
     * carries the text it was requested for.
     */
    public static Flowable<SearchHintsDao> getSearchHints(String filter) {
        return fetchCachedOrRemote(getPrimaryApi().getSearchHints(filter),
                getSecondaryApi().getSearchHints(filter).retryWhen(RetryPolicy.forNoRefresh())).doOnNext(elt -> elt.setFilter(filter));
    }

    public static Flowable<DictDao> getDictionary(String dictionaryCode, String fieldCode, String filter) {
        return fetchCachedOrRemote(getPrimaryApi().getDictionary(dictionaryCode, fieldCode, filter),
                getSecondaryApi().getDictionary(dictionaryCode, fieldCode, filter).retryWhen(RetryPolicy.forNoRefresh()));
    }

    /**
     * Sends a null base and -1, the same flag value that getHighlightedText uses for exact
     * searches.
     */
    public static Flowable<SyntaxDao> getSyntax(String text) {
        return fetchCachedOrRemote(getPrimaryApi().getSyntax(null, text, -1),
                getSecondaryApi().getSyntax(null, text, -1).retryWhen(RetryPolicy.forNoRefresh()));
    }

    /**
     * The syntax response lists contexts, each with a word, its first and last positions in the
     * text and candidate replacements. Every context with at least one candidate has its first
     * candidate spliced into the text. The cache and the server receive the same base, query and
     * flag.
     */
    public static Flowable<String> getHighlightedText(String base, String text, boolean exactSearch) {
        // Non-exact queries are sent with the "b," prefix
        String query = (exactSearch ? -1 : 0) == -1 ? text : "b," + text;
        Flowable<CachedResponse<SyntaxDao>> cachedHighlighting = getPrimaryApi().getSyntax(base, query, exactSearch ? -1 : 0);
        Flowable<CachedResponse<SyntaxDao>> freshHighlighting = getSecondaryApi().getSyntax(base, query, exactSearch ? -1 : 0).retryWhen(RetryPolicy.forNoRefresh());
        return fetchCachedOrRemote(cachedHighlighting, freshHighlighting)
                .flatMap(syntaxDao -> {
                    StringBuilder sb = new StringBuilder(text);
                    int shift = 0;
                    for (int i = 0; i < syntaxDao.getContextCount(); i++) {
                        SyntaxDao.ContextDao context = syntaxDao.getContext(i);
                        if (context.getCandidateCount() > 0)
                        {
                            String candidate = context.getCandidate(0);
                            String originalWord = context.getWord();
                            // Positions refer to the original text, and adding shift maps them
                            // onto the rewritten buffer. For "abc def" with first 4, last 7, word
                            // "def" and candidate "defg", the buffer becomes "abc defg" and shift
                            // becomes 1, so a later context at 8..11 is applied at 9..12. This
                            // relies on contexts arriving in ascending position order.
                            sb.replace(context.getFirst() + shift, context.getLast() + shift, candidate);
                            shift +=  candidate.length() - originalWord.length();
                        }
                    }
                    return Flowable.just(sb.toString());
                });
    }

    /**
     * Cache-first variant of loadDocInfo; getDocInfoRemote is the network-only counterpart with
     * the same parameters.
     */
    public static Flowable<DocInfoDao> getDocInfo(final String base, final String docId,
                                             final String dst, final String refParNum,
                                             final boolean needQuery, final Integer currentFragmentNum,
                                             final Boolean direction, final SearchCriteria searchCriteria,
                                             final String diff) {
        return loadDocInfo(base, docId, dst, refParNum, needQuery, currentFragmentNum, direction, searchCriteria, true, diff);
    }

    /**
     * Queries the syntax-spec endpoint for the card's COMMON_TEXT field with the new value and
     * emits only true. The returned syntax data is discarded, although a remote answer is still
     * stored in the primary cache.
     */
    public static Flowable<Boolean> updateCommonText(final CardDao cardDao, final String value) {
        Field commonText = cardDao.getField("COMMON_TEXT");
        return fetchCachedOrRemote(getPrimaryApi().getSyntaxSpec(commonText.getNumber(), commonText.toQueryString(), value),
                getSecondaryApi().getSyntaxSpec(commonText.getNumber(), commonText.toQueryString(), value)).flatMap(elt ->
                    Flowable.just(true)
                );
    }

    /**
     * Builds the query maps from the search criteria: base node, cache id and mode go to props.
     * For keyphrase criteria with needQuery set, the phrase is also sent, along with the optional
     * current fragment and direction. diff is always put and then dropped again if null. fromCache
     * chooses between a cache-first lookup and a network-only fetch.
     */
    private static Flowable<DocInfoDao> loadDocInfo(final String base, final String docId,
                                               final String dst, final String refParNum,
                                               final boolean needQuery, final Integer currentFragmentNum,
                                               final Boolean direction, final SearchCriteria searchCriteria,
                                               final boolean fromCache, final String diff) {
        Map<String, String> refProps = new HashMap<>();
        Map<String, String> props = new HashMap<>();

        if (!SearchCriteria.isBlankCriteria(searchCriteria)) {
            if (searchCriteria.getBaseNode() != null) {
                props.put("BASENODE", searchCriteria.getBaseNode());
            }

            if (searchCriteria.getCacheId() != null) {
                props.put("cacheid", searchCriteria.getCacheId());
            }

            if (searchCriteria.getMode() != null) {
                props.put("mode", searchCriteria.getMode());
            }

            // Here the keyphrase is sent only when needQuery is true, the opposite of
            // ApiUtils.fillSearchParams. The phrase is sent as "f," followed by the phrase, and
            // direction true maps to "prev", false to "next".
            if (searchCriteria instanceof KeyphraseCriteria && needQuery) {
                props.put("textF7", "f," + ((KeyphraseCriteria)searchCriteria).getKeyphrase());

                if (currentFragmentNum != null) {
                    refProps.put("current", currentFragmentNum.toString());
                }

                if (direction != null) {
                    refProps.put("direction", direction ? "prev" : "next");
                }
            }
        }

        refProps.put("diff", diff);

        ApiUtils.removeNullValues(refProps);
        ApiUtils.removeNullValues(props);

        // Cached request (primary API)
        Flowable<CachedResponse<DocInfoDao>> cachedDocInfoStream = getPrimaryApi().getDocInfo(base,
                docId, dst, refParNum, refProps, props, ApiUtils.getSmallLimit(),
                ApiUtils.getLargeLimit());

        // Remote request (secondary API)
        Flowable<CachedResponse<DocInfoDao>> remoteDocInfoStream = getSecondaryApi().getDocInfo(base, docId,
                dst, refParNum, refProps, props, ApiUtils.getSmallLimit(),
                ApiUtils.getLargeLimit()).retryWhen(RetryPolicy.forNoRefresh())
                .doOnNext(cachedResponse -> {
                    // Preprocessing runs in doOnNext, before fetchDocsCachedOrRemote stores the
                    // value, so cached documents are already preprocessed.
                    if (cachedResponse.getValue().getPendingPreprocessFlags() != 0) {
                        cachedResponse.getValue().preprocess();
                    }
                });

        if (fromCache) {
            // Prefer cached data, fall back to the remote request on a cache miss
            return fetchDocsCachedOrRemote(cachedDocInfoStream, remoteDocInfoStream);
        } else {
            // Do not return old data
            return remoteDocInfoStream.flatMap(elt -> Flowable.just(elt.getValue()));
        }

    }

    /**
     * Sends three maps: reference data taken from the card, one entry per field keyed by the bare
     * field number, and options. "SEM" is set to "-" only when all editions are requested, and
     * volume only when it is non-empty. The card's mode is set on every emitted tree.
     */
    public static Flowable<TreeListDao> getTreeListForCard(CardDao card) {
        Map<String, String> refProps = new HashMap<>();
        Map<String, String> fieldProps = new HashMap<>();
        Map<String, String> props = new HashMap<>();

        refProps.put("div", card.getDiv());
        refProps.put("mb", card.getMb());
        refProps.put("REFBASE", card.getRefBase());
        refProps.put("REFDOC", card.getRefDoc());

        for (Field field: card.getFields()) {
            String number = field.getNumber();
            fieldProps.put(number, field.toQueryString());
        }

        if (card.isAllEditions()) {
            props.put("SEM", "-");
        }

        if (!TextUtils.isEmpty(card.getVolume())) {
            props.put("volume", card.getVolume());
        }

        props.put("mode", card.getMode());
        props.put("content", "cellar");

        ApiUtils.removeNullValues(refProps);
        ApiUtils.removeNullValues(fieldProps);
        ApiUtils.removeNullValues(props);

        Flowable<CachedResponse<TreeListDao>> cachedTreeList = getPrimaryApi().queryTreeOptions(refProps, fieldProps, props);
        Flowable<CachedResponse<TreeListDao>> remoteTreeList = getSecondaryApi().queryTreeOptions(refProps, fieldProps, props).retryWhen(RetryPolicy.forNoRefresh());

        return fetchCachedOrRemote(
                cachedTreeList,
                remoteTreeList).doOnNext(elt -> elt.setMode(card.getMode()));
    }

    /**
     * Loads without search context, both times cache-first. When the document number is not
     * displayed and this is a refine statement, it loads again using the display number as the
     * document id and emits that second result instead.
     */
    public static Flowable<DocInfoDao> getDocInfoWithFallback(final String base, final String docId,
                                                         final String dst, final String refParNum,
                                                         final boolean isRefineStatement,
                                                         final String diff) {
        return getDocInfo(base, docId, dst, refParNum, false, null, null, null, diff)
                .flatMap(elt -> {
                    if (!elt.isDocNumberDisplayed() && isRefineStatement) {
                        return getDocInfo(base, elt.getDisplayNumber(), dst, refParNum, false,
                                null, null, null, diff);
                    } else {
                        return Flowable.just(elt);
                    }
                });
    }

    public static Flowable<TreeListDao> getTreeListForLink(Link link) {
        Map<String, String> props = new HashMap<>();

        props.put("REFPAGE", link.getRefPage());
        props.put("REFTYPE", link.getRefType());
        props.put("REFBASE", link.getRefBase());
        props.put("REFFIELD", link.getRefField());
        // String.format turns a null REFDST into the text "null", so unlike the other fields it
        // survives removeNullValues and is sent.
        props.put("REFDST", String.format("%s", link.getRefDST()));
        props.put("REFSEGM", link.getRefSegm());
        props.put("REFDOC", link.getRefDoc());
        props.put("REFIDX", link.getRefIdx());
        props.put("mode", link.getMode());
        props.put("content", "cellar");

        ApiUtils.removeNullValues(props);

        Flowable<CachedResponse<TreeListDao>> cachedTreeList = getPrimaryApi().queryTree(props);
        Flowable<CachedResponse<TreeListDao>> remoteTreeList = getSecondaryApi().queryTree(props).retryWhen(RetryPolicy.forNoRefresh());

        return fetchCachedOrRemote(
                cachedTreeList,
                remoteTreeList).doOnNext(elt -> elt.setMode(link.getMode()));
    }

    /**
     * Begins a profiler tag named by delta plus contextHash when profiling is on. retryWhen sits
     * before the success check, so only errors from the call itself reach the policy. A
     * non-successful response is converted to an HttpException after that stage and is not
     * retried.
     */
    public static Flowable<Response<ResponseBody>> downloadResponse(final String delta, final String contextHash) {

        if (AppConfig.isProfiling()) {
            Profiler.getInstance().beginTag(delta + contextHash);
        }
        return getSecondaryApi().getPackageInfo(delta, contextHash, ApiUtils.getSmallLimit(), ApiUtils.getLargeLimit())
                .retryWhen(RetryPolicy.forRefresh()).flatMap(response -> {
                    if (!response.isSuccessful()) {
                        return Flowable.error(new HttpException(response));
                    }

                    return Flowable.just(response);
                });
    }

    /**
     * Queries the tree in "fullsplus" mode with the split document as SEARCHPLUS; a null splitDoc
     * is simply left out of the query.
     */
    public static Flowable<TreeListDao> getFullsplusTree(String splitDoc) {
        Map<String, String> props = new HashMap<>();

        props.put("mode", "fullsplus");
        props.put("content", "cellar");
        props.put("SEARCHPLUS", splitDoc);

        ApiUtils.removeNullValues(props);

        Flowable<CachedResponse<TreeListDao>> cachedTreeList = getPrimaryApi().queryTree(props);
        Flowable<CachedResponse<TreeListDao>> remoteTreeList = getSecondaryApi().queryTree(props).retryWhen(RetryPolicy.forNoRefresh());

        return fetchCachedOrRemote(
                cachedTreeList,
                remoteTreeList).doOnNext(elt -> elt.setMode("fullsplus"));
    }

    /**
     * Network-only: skips the cache lookup, and since it bypasses fetchDocsCachedOrRemote, the
     * result is not written to the primary cache either.
     */
    public static Flowable<DocInfoDao> getDocInfoRemote(final String base, final String docId,
                                                   final String dst, final String refParNum,
                                                   final boolean needQuery, final Integer currentFragmentNum,
                                                   final Boolean direction, final SearchCriteria searchCriteria,
                                                   final String diff) {
        return loadDocInfo(base, docId, dst, refParNum, needQuery, currentFragmentNum, direction, searchCriteria, false, diff);
    }

    /**
     * "opt" is set to "1" only for child queries. Only refProps is stripped of nulls, because
     * props can hold nothing but that constant entry.
     */
    public static Flowable<TreeListEntriesDao> getTreeListEntries(String cacheId, String parentNode, String div,
                                                             String mb, String order, PageRange2 range,
                                                             boolean onChildren) {
        Map<String, String> refProps = new HashMap<>();
        Map<String, String> props = new HashMap<>();

        refProps.put("mb", mb);
        refProps.put("div", div);

        if (range != null) {
            refProps.put("RANGE", range.toString());
        } else {
            // Without a range, the range built by PageRange2.ofPage(0, 50) is requested.
            refProps.put("RANGE", PageRange2.ofPage(0, 50).toString());
        }

        if (onChildren) {
            props.put("opt", "1");
        }

        refProps.put("content", "list");

        ApiUtils.removeNullValues(refProps);

        Flowable<CachedResponse<TreeListEntriesDao>> cachedTreeList = getPrimaryApi().queryTreeEntries(props, cacheId, parentNode, order, refProps);
        Flowable<CachedResponse<TreeListEntriesDao>> remoteTreeList = getSecondaryApi().queryTreeEntries(props, cacheId, parentNode, order, refProps).retryWhen(RetryPolicy.forNoRefresh());

        return fetchCachedOrRemote(
                cachedTreeList,
                remoteTreeList);
    }

    /**
     * The page type's toString value selects the list on both the cache and the server.
     */
    public static Flowable<DocListDao> getDocList(DocListPageType pageType) {
        return fetchCachedOrRemote(getPrimaryApi().getDocList(pageType.toString()),
                getSecondaryApi().getDocList(pageType.toString()).retryWhen(RetryPolicy.forNoRefresh()));
    }

    /**
     * Goes straight to the network, with no cache and no retry policy.
     */
    public static Flowable<VersionDao> getVersion() {
        return getSecondaryApi().getVersion();
    }

    /**
     * Uses ApiUtils.fillSearchParams, which also sends the criteria's ref code. Remote zones are
     * preprocessed only when they have HTML content and pending flags, before they can be cached.
     */
    public static Flowable<DocZoneContentDao> getDocZoneContent(final String base, final String docId,
                                                           final String dst, final String zone,
                                                           final SearchCriteria searchCriteria,
                                                           final boolean needQuery, String diff) {
        Map<String, String> refProps = new HashMap<>();
        Map<String, String> props = new HashMap<>();
        ApiUtils.fillSearchParams(searchCriteria, needQuery, refProps, props);
        refProps.put("diff", diff);

        ApiUtils.removeNullValues(refProps);
        ApiUtils.removeNullValues(props);

        // A quote DST from the criteria overrides the given dst for both the cached and the remote
        // request.
        String queryDst = searchCriteria != null && searchCriteria.getQuoteDst() != null ?
                searchCriteria.getQuoteDst() : dst;

        Flowable<CachedResponse<DocZoneContentDao>> cachedDocInfoStream = getPrimaryApi().getDocZoneContent(base, docId, queryDst, zone, refProps, props);

        Flowable<CachedResponse<DocZoneContentDao>> remoteDocInfoStream = getSecondaryApi().getDocZoneContent(base, docId, queryDst, zone, refProps, props)
                        .retryWhen(RetryPolicy.forNoRefresh())
                        .doOnNext(cachedResponse -> {
                            if (!TextUtils.isEmpty(cachedResponse.getValue().getHtmlContent()) &&
                                    cachedResponse.getValue().getPendingPreprocessFlags() != 0) {
                                cachedResponse.getValue().preprocess();
                            }
                        });
        return fetchDocsCachedOrRemote(cachedDocInfoStream, remoteDocInfoStream);
    }

    /**
     * Saves the body in the app cache directory under the last URL path segment, with characters
     * not allowed in file names removed, so an existing file of that name is overwritten. The
     * content type falls back to "application/octet-stream". retryWhen follows the success check,
     * so an unsuccessful response becomes an HttpException that the policy may retry by requesting
     * the URL again.
     */
    public static Flowable<FileDao> downloadFile(final String fileUrl) {
        return getSecondaryApi().fetchUrl(fileUrl).flatMap(responseBodyQ -> {
            if (responseBodyQ.isSuccessful()) {
                String fileName = ApiUtils.getFileNameFromResponse(responseBodyQ);
                File cacheDir = getAppContext().getCacheDir();
                File destFile = new File(cacheDir, fileName);
                // Creating the directory after building the File object works because constructing
                // a File does not touch the disk.
                cacheDir.mkdirs();
                try {
                    ApiUtils.copyStreamToFile(destFile, responseBodyQ.body().byteStream());

                    FileDao file = new FileDao(fileName, destFile.getAbsolutePath(),
                            responseBodyQ.body().contentType() != null ? responseBodyQ.body().contentType().toString()
                                    : "application/octet-stream");
                    return Flowable.just(file);

                } catch (IOException e) {
                    e.printStackTrace();
                    return Flowable.error(e);
                }
            } else {
                return Flowable.error(new HttpException(responseBodyQ));
            }
        }).retryWhen(RetryPolicy.forNoRefresh());
    }

    /**
     * Stores the export in a new PrintAttachmentStore. A response whose file name contains ".zip"
     * is unpacked entry by entry, saving only non-directory entries that pass isRelativeEntryPath;
     * anything else is saved as one file. If nothing was saved, for example because the body was
     * null or the zip held only directories or rejected paths, the call fails with an
     * HttpException built from the successful response.
     */
    public static Flowable<PrintAttachmentStore> downloadAndUnzip(final String docBase, final String docId, final String format) {
        return getSecondaryApi().exportText(docBase, docId, format).flatMap(responseBodyQ -> {
            if (responseBodyQ.isSuccessful()) {
                PrintAttachmentStore result = new PrintAttachmentStore();

                String fileName = ApiUtils.getFileNameFromResponse(responseBodyQ);
                boolean isEmpty = true;
                if (responseBodyQ.body() != null) {
                    if (fileName.contains(".zip")) {
                        // try-with-resources closes the zip stream, and with it the body stream,
                        // once all entries have been read or an exception occurs.
                        try (ZipInputStream zis = new ZipInputStream(responseBodyQ.body().byteStream())) {
                            ZipEntry zipEntry = zis.getNextEntry();
                            while (zipEntry != null) {
                                if (!zipEntry.isDirectory() && isRelativeEntryPath(zipEntry.getName())) {
                                    // saveFile receives the zip stream positioned at the current
                                    // entry; the next getNextEntry call moves past whatever the
                                    // store did not read.
                                    result.saveFile(zipEntry.getName(), zis);
                                    isEmpty = false;
                                }
                                zipEntry = zis.getNextEntry();
                            }
                        }
                    } else {
                        result.saveFile(fileName, responseBodyQ.body().byteStream());
                        isEmpty = false;
                    }
                }

                if (isEmpty) {
                    return Flowable.error(new HttpException(responseBodyQ));
                }

                return Flowable.just(result);
            } else {
                return Flowable.error(new HttpException(responseBodyQ));
            }
        }).retryWhen(RetryPolicy.forNoRefresh());
    }

    /**
     * makeEmptySearchResult turns a 404 into an empty SearchResultsDao for the keyphrase;
     * otherwise the 404 propagates. The keyphrase is set on every result, so each one carries the
     * query it answers.
     */
    private static Flowable<SearchResultsDao> getSearchResults(String keyphrase,
                                                          Integer pageNumber,
                                                          boolean makeEmptySearchResult) {
        Flowable<CachedResponse<SearchResultsDao>> cachedSearchResults = getPrimaryApi().searchResults(keyphrase, pageNumber);

        Flowable<CachedResponse<SearchResultsDao>> remoteSearchResults = getSecondaryApi().searchResults(keyphrase, pageNumber)
                .retryWhen(RetryPolicy.forNoRefresh());

        return fetchCachedOrRemote(
                cachedSearchResults,
                remoteSearchResults).doOnNext(searchDao -> searchDao.setKeyphrase(keyphrase))
                .onErrorResumeNext(throwable -> {
                    if (ApiUtils.isHttpStatus(throwable, 404) && makeEmptySearchResult) {
                        return Flowable.just(new SearchResultsDao(keyphrase));
                    } else {
                        return Flowable.error(throwable);
                    }
                });
    }

    /**
     * An empty result, or any error from the first search, falls back to the redirect path with
     * the rewritten phrase. The fallback Flowable is assembled when this method runs but is
     * subscribed only if an error occurs.
     */
    public static Flowable<SearchResultsDao> searchResults(String keyphrase, Integer pageNumber) {
        return getSearchResults(keyphrase, pageNumber, false).flatMap(searchResult -> {
            if (searchResult.isEmpty()) {
                return getSearchResultsWithRedirect(searchResult, keyphrase, pageNumber);
            } else {
                return Flowable.just(searchResult);
            }
        }).onErrorResumeNext(getSearchResultsWithRedirect(new SearchResultsDao(keyphrase), keyphrase, pageNumber));
    }

    /**
     * Each item becomes a numbered parameter doc1, doc2 and so on, in list order. The request is
     * not cached.
     */
    public static Flowable<UpdateInfoDao> getUpdateInfo(List<UpdatableItemDao> itemsToBeChecked) {
        Map<String, String> docs = new HashMap<>();

        Log.d("CalveRa-App", "UPDATE_INFO: " + itemsToBeChecked.size() + " elements");

        for (int i = 0; i < itemsToBeChecked.size(); i++) {
            UpdatableItemDao item = itemsToBeChecked.get(i);
            UpdatableItemDao.DocumentLocation loc = item.getOriginalLocation();
            String searchPlusDoc = item.getState();
            String itemKey = "doc" + (i + 1);
            // Value format is base_docNumber_flag_state, where flag is 1 when the item is flagged
            // to the actual edition and a null state becomes empty: base "B", number "7", flag set
            // and no state give "B_7_1_".
            String itemValue = String.format("%s_%s_%s_%s", loc.getBase(), loc.getDocNumber(), item.isFlagToActualEdition() ? "1" : "0", searchPlusDoc == null?"":searchPlusDoc);
            docs.put(itemKey, itemValue);

            Log.d("CalveRa-App", "UPDATE_INFO: " + itemKey + "=" + itemValue);
        }
        Log.d("CalveRa-App", "UPDATE_INFO ready");

        return getSecondaryApi().getUpdateInfo(docs)
                .retryWhen(RetryPolicy.forNoRefresh());
    }

    /**
     * A remote file is written back to the primary cache by fetchCachedOrRemote, so the same URL
     * is then served from the cache.
     */
    public static Flowable<FileDao> getFile(final String formWsDocUrl) {
        // Cached request (primary API)
        Flowable<CachedResponse<FileDao>> cachedDocInfoStream = getPrimaryApi().fetchFile(formWsDocUrl);

        // Remote request (secondary API)
        Flowable<CachedResponse<FileDao>> remoteDocInfoStream = getSecondaryApi().fetchFile(formWsDocUrl)
                .retryWhen(RetryPolicy.forNoRefresh());

        // Prefer cached data, fall back to the remote request on a cache miss
        return fetchCachedOrRemote(cachedDocInfoStream, remoteDocInfoStream);

    }

    /**
     * previous is sent as "prev" or "next". This goes through fetchDocsCachedOrRemote, which
     * caches every FragmentListDao after a remote load.
     */
    public static Flowable<FragmentListDao> getFragmentList(String base, String docNumber, String dst,
                                                       boolean previous, Integer current,
                                                       String searchParNum,
                                                       SearchCriteria searchCriteria, boolean needQuery, String diff) {
        Map<String, String> refProps = new HashMap<>();
        Map<String, String> props = new HashMap<>();
        ApiUtils.fillSearchParams(searchCriteria, needQuery, refProps, props);
        refProps.put("diff", diff);

        ApiUtils.removeNullValues(refProps);
        ApiUtils.removeNullValues(props);

        // Cached request (primary API)
        Flowable<CachedResponse<FragmentListDao>> cachedDocInfoStream = getPrimaryApi().getFragmentList(
                base,
                docNumber,
                previous ? "prev" : "next",
                dst,
                current,
                searchParNum,
                refProps,
                props
        );

        // Remote request (secondary API)
        Flowable<CachedResponse<FragmentListDao>> remoteDocInfoStream = getSecondaryApi().getFragmentList(
                base,
                docNumber,
                previous ? "prev" : "next",
                dst,
                current,
                searchParNum,
                refProps,
                props)
                .retryWhen(RetryPolicy.forNoRefresh());

        // Prefer cached data, fall back to the remote request on a cache miss
        return fetchDocsCachedOrRemote(cachedDocInfoStream, remoteDocInfoStream);
    }

    /**
     * Asks the holder on each call, so streams built after switchServer's reload use the reloaded
     * service.
     */
    private static ApiService getSecondaryApi() {
        return secondaryApiHolder.getService();
    }

    public static String getServerName() {
        return secondaryApiHolder.getBaseUrl();
    }

    private static ApiService getPrimaryApi() {
        return primaryApiHolder.getApi();
    }

    private static Context getAppContext() {
        return CalveRaApp.getInstance();
    }

    /**
     * Rejects null names, names starting with a slash or backslash, absolute paths, and any name
     * with a ".." segment when split on either slash. For example "docs/a.rtf" passes but
     * "docs/../a.rtf" fails, while "a..b" passes because only an exact ".." segment is checked.
     */
    private static boolean isRelativeEntryPath(String name) {
        if (name == null || name.startsWith("/") || name.startsWith("\\") || new File(name).isAbsolute()) {
            return false;
        }
        for (String segment : name.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Handler for retryWhen: each emission of the returned Flowable triggers a resubscription, and
     * an error ends the stream. retryCount lives in the instance, and a new instance is made each
     * time a repository method builds its stream. A 503 waits 5 seconds, and a 428 is recorded and
     * waits 500 ms. Other errors, or a failure after two retries, are re-emitted.
     */
    private static class RetryPolicy implements Function<Flowable<? extends Throwable>, Flowable<?>> {
        private int retryCount;
        private boolean allowRefresh;

        private RetryPolicy(boolean allowRefresh) {
            this.allowRefresh = allowRefresh;
        }

        static RetryPolicy forNoRefresh() {
            return new RetryPolicy(false);
        }

        static RetryPolicy forRefresh() {
            return new RetryPolicy(true);
        }

        @Override
        public Flowable<?> apply(Flowable<? extends Throwable> throwableObservable) {
            return throwableObservable.flatMap(throwable -> {
                // Post-increment means the first and second failures see 0 and 1 and may retry,
                // while the third sees 2 and falls through to the error.
                if (retryCount++ < 2) {
                    if (ApiUtils.isHttpStatus(throwable, 403) && !allowRefresh) {
                        // A 403 triggers a refresh call only for forNoRefresh instances. The
                        // refresh status emission triggers the retry, and if the refresh call
                        // itself fails, that error ends the original stream.
                        return ApiRepository.getRefresh();
                    } else if (ApiUtils.isHttpStatus(throwable, 503)) {
                        return Flowable.timer(5000, TimeUnit.MILLISECONDS);
                    } else if (ApiUtils.isHttpStatus(throwable, 428)) {
                        CrashlyticsUtils.recordException(
                                new IllegalStateException("HTTP 428 was caught!", throwable));
                        return Flowable.timer(500, TimeUnit.MILLISECONDS);
                    }
                }

                return Flowable.error(throwable);
            });
        }
    }
}
