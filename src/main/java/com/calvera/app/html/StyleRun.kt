package com.calvera.app.html

/** Style run is a tuple comprising of style and placement in run sequence. */
class StyleRun(val position: Int, var styles: List<Any>)
