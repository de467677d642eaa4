/*
 * Shows a title-less, transparent-background dialog with a close icon and an image view that fills
 * with a QR code fetched through ClientApi. The constructor inflates the layout and starts the
 * fetch, passing this dialog as the UIBitmapListener. When onImageSuccessResponse delivers the
 * bitmap, it is set on iv_qrcode. The JSON and error callbacks are empty, so after a failed fetch
 * the image stays as the layout defines it.
 */
package com.alnorix.home.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.alnorix.home.R;
import com.alnorix.home.common.network.ClientApi;
import com.alnorix.home.common.network.UIBitmapListener;

import org.json.JSONObject;

public class MonthAuntDialog extends Dialog implements UIBitmapListener {

    private ImageView iv_close;
    private ImageView iv_qrcode;
    private AdvancedWebView adview;
    private Context context;

    public MonthAuntDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setDialog();
    }


    private void setDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_monthaunt, null);
        iv_close = view.findViewById(R.id.iv_close);
        iv_qrcode = view.findViewById(R.id.iv_qrcode);
        // The fetch starts before setContentView, but iv_qrcode is already assigned, so a bitmap
        // that arrives later has a view to go to.
        ClientApi.getInstance().getMonthAuntQrBitmapData(context, this);
        super.setContentView(view);

    }

    /**
     * Closing is left to the listener; the dialog does not dismiss itself.
     */
    public void setCloseLinister(View.OnClickListener lintener) {
        iv_close.setOnClickListener(lintener);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {

    }

    @Override
    public void onErrorResponse(String errorMsg) {

    }

    @Override
    public void onImageSuccessResponse(Bitmap bitmap) {
        iv_qrcode.setImageBitmap(bitmap);
    }
}
