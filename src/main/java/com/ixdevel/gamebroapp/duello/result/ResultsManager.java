/*
 * Keeps one DuelloResultView in a process-wide singleton, so one screen can pass it to another
 * without an intent extra.
 */
package com.ixdevel.gamebroapp.duello.result;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloResultView;

/**
 * Holds the duel result chosen on DuelloResultActivity for DuelloDetailActivity and UserListActivity.
 */
public class ResultsManager {
    private static final ResultsManager instance = new ResultsManager();

    /**
     * A single slot: each set replaces the last, and it is null until first set.
     */
    private DuelloResultView resultView;

    public static ResultsManager getInstance() {
        return instance;
    }

    public DuelloResultView getResultView() {
        return resultView;
    }

    public void setResultView(DuelloResultView resultView) {
        this.resultView = resultView;
    }
}
