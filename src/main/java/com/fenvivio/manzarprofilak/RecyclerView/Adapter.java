/*
 * Builds a RecyclerView row from the exists_row layout for each ExistDataCatcher and shows its
 * title, in a font loaded from assets, next to its image. A row fades in only when bound at a
 * position beyond any bound before it. Tapping a row's container passes that row's position to the
 * BtnClick callback.
 */
package com.fenvivio.manzarprofilak.RecyclerView;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvivio.manzarprofilak.BtnClick;
import com.fenvivio.manzarprofilak.R;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context context;
    private Typeface typeFace;
    private List<ExistDataCatcher>catcher_arr;
    BtnClick btnClick;
    private int counter = 0;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;


    public Adapter(Context context, List<ExistDataCatcher> catcher_arr, BtnClick btnClick) {
        this.context = context;
        // Loaded once here and shared by every row, rather than per bind.
        typeFace = Typeface.createFromAsset(context.getAssets(),  "hamah.ttf");
        this.catcher_arr = catcher_arr;
        this.btnClick = btnClick;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false uses the parent for layout params while leaving RecyclerView to attach the
        // view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exists_row,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (catcher_arr != null) {
            counter = catcher_arr.size(); // Update counter based on the list size
            return catcher_arr.size();
        } else {
            // No setter exists, so a list that was null from the start leaves counter at 0 and no
            // rows appear.
            return counter; // Fallback to current counter if list is null
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExistDataCatcher catcher = catcher_arr.get(position);
        holder.btn_name.setText(catcher.title);
        holder.btn_name.setTypeface(typeFace);
        holder.images.setImageResource(catcher.image);

        // Binding positions 0 to 5 while scrolling down animates each one, but scrolling back to 3
        // does not, because 3 is not above 5.
        if (position > lastPosition){
            Animation animation = AnimationUtils.loadAnimation(holder.btn_name.getContext(), android.R.anim.fade_in);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }

        holder.container_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                btnClick.btnClick(position);
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running fade so a recycled view does not carry it to another row.
        holder.itemView.clearAnimation();
    }
}
