/*
 * Looks up a row's title, clickable container and image views once per inflated row. The adapter
 * then reuses them on each bind.
 */
package com.fenvivio.manzarprofilak.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvivio.manzarprofilak.R;

public class ViewHolder extends RecyclerView.ViewHolder {

    TextView btn_name;
    RelativeLayout container_box;
    ImageView images;

    ViewHolder(View itemView){
        super(itemView);

        // These IDs must exist in exists_row, or the fields stay null.
        btn_name = itemView.findViewById(R.id.btn_name);
        container_box = itemView.findViewById(R.id.container_box);
        images = itemView.findViewById(R.id.images);

    }
}
