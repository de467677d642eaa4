/*
 * Builds the dialog entirely in code as a white card with 8 dp rounded corners, holding a bold
 * centred title above a vertical list. It is sized to 80% of the screen width. The adapter's tap
 * callback is wired once in the constructor and reads onItemClickListener only when a tap happens,
 * so a listener set after construction still receives taps.
 */
package com.alnorix.home.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.home.fetures.yours.adapter.BabySelectDialogAdapter;
import com.alnorix.home.fetures.yours.bean.BabyHealthBean;

import java.util.List;

/**
 * Lets the member tab switch between the user's babies: a titled list of the babies' nicknames
 * (rows by BabySelectDialogAdapter). A tap on a row reports its position to the item listener,
 * which closes the dialog and loads that baby.
 */
public class BabySelectDialog extends Dialog {

    /**
     * Null until setOnItemClickListener is called, and taps made before then are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public BabySelectDialog(Context context, List<BabyHealthBean> list) {
        super(context);
        setDialog(list);
    }

    private void setDialog(List<BabyHealthBean> list) {
        // Must run before any content is added, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the rounded corners of the card show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Converts dp to pixels. For example, at density 3 the corner radius is 8 × 3 = 24 px and
        // the title padding is 14 × 3 = 42 px; at 2.625 the padding truncates from 36.75 to 36 px.
        float density = getContext().getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView title = new TextView(getContext());
        title.setText("切换宝宝");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (14 * density);
        title.setPadding(0, pad, 0, pad);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BabySelectDialogAdapter adapter = new BabySelectDialogAdapter(getContext(), list);
        adapter.setOnItemClickListener(new BabySelectDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Negative positions such as RecyclerView's NO_POSITION (-1) are filtered out, so
                // the caller never receives an index outside the list.
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        super.setContentView(root);
        // The width is 80% of the screen, truncated; for example, 1080 px gives 864 px. The height
        // follows the title and list.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Receives the position of the tapped baby in the list the dialog was built with. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
