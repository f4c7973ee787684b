/*
 * Lists document statuses: DEFAULT plus five constants named in Russian.
 */
package com.calvera.onlinex.model

enum class DocStatus {
    DEFAULT,
    Документ_утратил_силу_или_отменен,
    Документ_не_вступил_в_силу,
    Недействующая_редакция,
    Редакция_с_изменениями_не_вступившими_в_силу,
    Документ_не_применяется,
}
