package com.android.snovendor.ui.model;

/**
 * The order list's active filter: a date (M/D/YYYY) and a status ("", "new" or "completed").
 */
public class Filter {
    private final String date;
    private final String status;

    public Filter(String date, String status) {
        this.date = date;
        this.status = status;
    }
}
