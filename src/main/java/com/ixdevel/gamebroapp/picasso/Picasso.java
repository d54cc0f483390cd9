package com.ixdevel.gamebroapp.picasso;

import android.content.Context;

import com.squareup.picasso.RequestCreator;

/**
 * The app's image loader: hands each request on to Square's Picasso.
 */
public class Picasso {

    private final com.squareup.picasso.Picasso picasso;

    private Picasso(com.squareup.picasso.Picasso picasso) {
        this.picasso = picasso;
    }

    public static Picasso with(Context context) {
        return new Picasso(com.squareup.picasso.Picasso.with(context));
    }

    public RequestCreator load(String path) {
        return picasso.load(path);
    }
}
