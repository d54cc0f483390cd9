/*
 * Holds one row of the Winners list: a Point score as a double, a Row number and the user's
 * UserView, each set by Gson from the same-named JSON key.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

import java.io.Serializable;

/**
 * Winners Lists  Inner Entity
 */
public class GamebroWinnerListView implements Serializable {
    private double Point;
    private int Row;
    private UserView UserView;


    public double getPoint() {
        return Point;
    }

    public void setPoint(double point) {
        Point = point;
    }

    /**
     * The return type is the imported UserView class written with its full package name; it is the
     * same class as the field's type, even though the field also carries the name UserView.
     */
    public com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView getUserView() {
        return UserView;
    }

    public void setUserView(com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView userView) {
        UserView = userView;
    }

    public int getRow() {
        return Row;
    }

    public void setRow(int row) {
        Row = row;
    }
}
