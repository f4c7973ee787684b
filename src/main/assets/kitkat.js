/*
 * Page script of the document view (doc/viewer/kitkat/DocumentView). The page holds one div per
 * zone, "zone0" to "zoneN"; a zone not loaded yet is an empty div of class "stub". Paragraphs are
 * elements with ids "p<n>", anchors carry a dst attribute. The app answers through the "android"
 * interface: getZoneByUuid, onInitialized, onLoaded, onScroll, onTap, onUserScroll,
 * onZoneAttached, onZoneDetached, scrollToXY.
 */
var urlHistory = [];
var scrollWait = false;
var lastScrollY = 0;

function zoneOf(el) {
    while (el && !(el.id && /^zone\d+$/.test(el.id))) el = el.parentElement;
    return el ? parseInt(el.id.substring(4), 10) : -1;
}

function parNum(el) {
    var m = /^p(\d+)$/.exec(el.id || "");
    return m ? parseInt(m[1], 10) : -1;
}

function paragraphs() {
    return Array.prototype.filter.call(document.querySelectorAll("[id^=p]"), function (el) {
        return parNum(el) >= 0;
    });
}

function visible() {
    var h = window.innerHeight;
    return paragraphs().filter(function (el) {
        var r = el.getBoundingClientRect();
        return r.bottom > 0 && r.top < h;
    });
}

function bookmarkOf(el, name) {
    var par = parNum(el), dstEl = el;
    while (dstEl && !dstEl.getAttribute("dst")) dstEl = dstEl.previousElementSibling;
    var dst = dstEl ? dstEl.getAttribute("dst") : "0";
    var offset = dstEl ? par - Math.max(parNum(dstEl), 0) : par;
    return {name: name, dst: dst, labels: el.getAttribute("labels") || "", offset: offset, par: "p" + par};
}

function positionTo(id) {
    var el = document.getElementById(id);
    if (el) el.scrollIntoView(true);
    return id;
}

function positionToDisablingWaypoints(id) {
    scrollWait = true;
    positionTo(id);
    scrollWait = false;
    return id;
}

function reportScroll() {
    if (scrollWait) return;
    var v = visible();
    if (v.length === 0) return;
    var y = window.scrollY;
    var dir = y > lastScrollY ? "down" : (y < lastScrollY ? "up" : "undef");
    lastScrollY = y;
    var height = document.body.scrollHeight || 1;
    android.onScroll(zoneOf(v[0]), zoneOf(v[v.length - 1]), dir, y / height);
}

function BodyOnLoad(id, isFirst, isLast) {
    window.addEventListener("scroll", reportScroll);
    window.addEventListener("touchmove", function () { android.onUserScroll(); });
    document.body.addEventListener("click", function (e) {
        if (!e.target.closest("a")) android.onTap();
    });
    if (typeof id === "string" && id) positionTo(id);
    android.onInitialized();
    android.onLoaded();
    reportScroll();
}

function GetCurrentBookmark(start, end, needPosition, withName) {
    var v = visible();
    if (v.length === 0) return null;
    return bookmarkOf(v[0], withName ? v[0].textContent.trim().substring(0, 100) : "");
}

function GetUserSelectionBookmark() {
    var sel = window.getSelection();
    if (!sel || sel.rangeCount === 0) return null;
    var el = sel.getRangeAt(0).startContainer;
    while (el && (el.nodeType !== 1 || parNum(el) < 0)) el = el.parentNode;
    return el ? bookmarkOf(el, sel.toString().trim().substring(0, 100)) : null;
}

function GetVisibleParagraphs(start, end) {
    return visible().map(parNum);
}

function RequestAttachZone(uuid, zone, direction, positionId) {
    var div = document.getElementById("zone" + zone);
    var html = android.getZoneByUuid(uuid);
    if (div && html !== null) {
        div.innerHTML = html;
        div.className = "";
        android.onZoneAttached(zone);
    }
    if (positionId) positionTo(positionId);
    return zone;
}

function respawnZonesWithStub(count, page) {
    for (var i = 0; i < count; i++) {
        var div = document.getElementById("zone" + i);
        if (div && i !== page && div.className !== "stub") {
            div.innerHTML = "";
            div.className = "stub";
            android.onZoneDetached(div.id);
        }
    }
}

function enableScrollWait() {
    scrollWait = false;
    reportScroll();
}

function addUrlToHistory(url) {
    urlHistory.push(url);
}

function removeCurrent(keep) {
    Array.prototype.forEach.call(document.querySelectorAll(".ep-current,.f-current"), function (el) {
        el.classList.remove("ep-current", "f-current");
        if (!keep) el.classList.remove("ep", "f");
    });
}

function setImageLoadingResult(url, ok) {
    Array.prototype.forEach.call(document.images, function (img) {
        if (img.src === url && !ok) img.style.display = "none";
    });
}

function SetBodyClass(cls, start, end) {
    document.body.className = cls;
}

function AddBookmarkFlag(b) {
    var el = document.getElementById(b.par);
    if (el && !el.querySelector(".bmf")) {
        el.classList.add("bm");
        var flag = document.createElement("span");
        flag.className = "bmf";
        el.insertBefore(flag, el.firstChild);
    }
}

function RemoveBookmarkFlag(b) {
    var el = document.getElementById(b.par);
    if (el) {
        el.classList.remove("bm");
        var flag = el.querySelector(".bmf");
        if (flag) el.removeChild(flag);
    }
}

function SetBookmarks(list) {
    list.forEach(AddBookmarkFlag);
}

function setBottomPadding(px) {
    document.body.style.paddingBottom = px + "px";
}

function OnHiddenTextClick(el) {
    el.classList.toggle("open");
}
