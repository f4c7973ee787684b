/* JSON for the document page: the WebView's own JSON object serves; this file only keeps the
   script slot that the page loads (html/HtmlPage). */
window.JSON = window.JSON || {parse: function (s) { return eval("(" + s + ")"); }};
