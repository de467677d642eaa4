/*
 * Shows a title-less, transparent-background dialog for a failed QR payment. The caller supplies
 * click handlers for its close icon and its "again" text through two setters. The layout is
 * inflated and both views are found in the constructor, so either setter can be called right after
 * construction. Neither view dismisses the dialog on its own, so dismissal is up to the listeners.
 */
package com.alnorix.home.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.home.R;

public class QrPayFailDialog extends Dialog {

    private ImageView iv_close;
    private ImageView iv_qrcode;
    private AdvancedWebView adview;
    private TextView again;
    private Context context;

    public QrPayFailDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setDialog();
    }


    private void setDialog() {
        // The title feature must be requested before setContentView below, which adds content to
        // the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qrsurefail, null);
        iv_close = view.findViewById(R.id.iv_close);
        again = view.findViewById(R.id.again);
        super.setContentView(view);

    }

    public void setCloseLinister(View.OnClickListener lintener) {
        iv_close.setOnClickListener(lintener);
    }
    /**
     * The again view gets no handler other than the one passed here.
     */
    public void setAgainLinister(View.OnClickListener lintener) {
        again.setOnClickListener(lintener);
    }

}
