/* IntersectionObserver for the document page: the WebView has it natively; this file only keeps
   the script slot that the page loads (html/HTMLBuilder). */
