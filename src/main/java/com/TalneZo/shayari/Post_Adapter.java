/*
 * Shows each Post_Model as a logo, title, description and coin amount. On tap it opens the
 * open_post_url screen with seven of the model's values as extras; the post's id is the only field
 * not passed on.
 */
package com.TalneZo.shayari;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class Post_Adapter extends RecyclerView.Adapter<PostViewHolder> {

    Context context;
    List<Post_Model> post_model;

    public Post_Adapter(Context context, List<Post_Model> post_model) {
        this.context = context;
        this.post_model = post_model;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use custom_signin_layout, which must contain the view ids that PostViewHolder looks
        // up; attachToRoot is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_signin_layout,parent,false);
        return new PostViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {

        // Values are copied into final locals so the click listener captures the entry as it was
        // at bind time, not whatever occupies that position later.
        final String Post_Title = post_model.get(position).getPost_Title();
        final String Post_Dec = post_model.get(position).getPost_Dec();
        final String Post_open_url = post_model.get(position).getPost_open_url();
        final String Post_main_open_url = post_model.get(position).getPost_main_open_url();
        final String post_image = post_model.get(position).getPost_image();
        final String coin_add_time = post_model.get(position).getCoin_add_time();
        final String coin = post_model.get(position).getCoin();

        Glide.with(context).load(post_image).into(holder.show_post_logo);
        holder.show_post_title.setText(Post_Title);
        holder.show_post_dec.setText(Post_Dec);
        // The coin string is shown exactly as stored, with no parsing or formatting.
        holder.show_completed_amount.setText(coin);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extra keys must match the names open_post_url reads; they mirror the model's
                // field names, including their mixed case.
                Intent intent = new Intent(context,open_post_url.class);
                intent.putExtra("Post_Title",Post_Title);
                intent.putExtra("Post_Dec",Post_Dec);
                intent.putExtra("Post_open_url",Post_open_url);
                intent.putExtra("Post_main_open_url",Post_main_open_url);
                intent.putExtra("post_image",post_image);
                intent.putExtra("coin_add_time",coin_add_time);
                intent.putExtra("coin",coin);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return post_model.size();
    }
}
