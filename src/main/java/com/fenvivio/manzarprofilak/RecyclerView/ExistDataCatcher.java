/*
 * Holds one row's title text and image resource id for the adapter.
 */
package com.fenvivio.manzarprofilak.RecyclerView;

public class ExistDataCatcher {
    String title;
    int image;
    public ExistDataCatcher(String title, int image) {
        this.title = title;
        this.image = image;
    }
}
