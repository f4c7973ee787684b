/*
 * Logs tutorials events and returns one fixed OpenDoc action to open. MainScreenViewModel's menu
 * handler returns the same action.
 */
package com.calvera.app.main.ui.screens.main

import androidx.lifecycle.ViewModel
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.stat.flurry.HomePageEvents

class TutorialsCardViewModel : ViewModel() {
    fun onTutorialsClick(): Action {
        HomePageEvents.sectionClicked("\u0423\u0447\u0435\u0431\u043d\u0438\u043a\u0438")
        HomePageEvents.logTutorials()
        return defaultAction
    }

    /**
     * This logs only the tutorials event, without the section click, and returns the same action.
     */
    fun onTutorialsShown(): Action {
        HomePageEvents.logTutorials()
        return defaultAction
    }

    companion object {
        /**
         * Created once in the companion object and shared by all callers, including
         * MainScreenViewModel.onMenuTutorialsClick.
         */
        val defaultAction: Action.OpenDoc = Action.OpenDoc("CMB", "17330", Target.Blank, Position.Unknown)
    }
}
