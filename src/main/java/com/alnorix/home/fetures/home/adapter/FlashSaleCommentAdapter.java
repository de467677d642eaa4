/*
 * Shows the comments on a flash-sale item in a RecyclerView: each row gets a nickname, optional
 * text, a date, a rating passed to the star helpers, an avatar and up to three attached photos.
 * onCreateViewHolder tags each row view with its holder and attaches one shared click listener.
 * That listener's OnClickListener base class reads the tag back to turn a tap into an adapter
 * position and item id, which go to the listener set with setOnItemClickListener. The adapter
 * keeps the list object it is given, and setNewSrc refills that same object before redrawing.
 */
package com.alnorix.home.fetures.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.common.utils.UIHelper;
import com.alnorix.home.common.utils.WidgetUtil;
import com.alnorix.home.common.widget.CircleImageView;
import com.alnorix.home.fetures.home.bean.FlashSaleCommentListBean;

import java.util.List;

public class FlashSaleCommentAdapter extends RecyclerView.Adapter {
    /**
     * Backing data; when it is null or empty, getItemCount reports zero rows.
     */
    private List<FlashSaleCommentListBean> list = null;

    private Context mContext = null;

    public FlashSaleCommentAdapter(List<FlashSaleCommentListBean> list, Context context){
        this.list = list;
        this.mContext = context;
        // The shared row listener is built once here and checks onItemClickListener at tap time,
        // so a listener set later through setOnItemClickListener still receives clicks.
        initListener();
    }

    public void setOnItemClickListener(FlashSaleCommentAdapter.OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    /**
     * Stays null until setOnItemClickListener is called; until then row taps reach the shared
     * listener but go nowhere.
     */
    private OnItemClickListener onItemClickListener = null;
    private View.OnClickListener onClickListener = null;

    private void initListener(){
        // Anonymous subclass of this adapter's own abstract OnClickListener, not View's, whose
        // base onClick turns the clicked view into a position and id before this method runs.
        onClickListener = new OnClickListener(){
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position,id);
                }
            }
        };
    }

    public interface OnItemClickListener{
        public void onItemClick(int position,long id);
    }




    /**
     * Clears the held list when it has elements and appends every element of the argument, then
     * redraws all rows; the adapter keeps its original list object.
     */
    public void setNewSrc(List<FlashSaleCommentListBean> list){
        if(this.list != null && this.list.size() > 0){
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.monthclub_detail_item,parent,false);
         viewholder viewholder = new viewholder(view);
        // The holder is stored as the row's tag because the shared OnClickListener recovers the
        // position and id from that tag.
        viewholder.itemView.setTag(viewholder);
        viewholder.itemView.setOnClickListener(onClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewholder viewholder = (viewholder)holder;
        final FlashSaleCommentListBean bean = list.get(position);
        // A null entry returns early, so the recycled row keeps whatever its previous binding
        // showed.
        if(bean == null){
            return;
        }
        viewholder.name.setText(StringToolKit.dealNullOrEmpty(bean.getExterUserNickName()));
        // The text view is hidden when the comment, after StringToolKit.dealNullOrEmpty, equals
        // the empty string, and is set visible again otherwise because a recycled row may have
        // hidden it.
        if(StringToolKit.dealNullOrEmpty(bean.getComment()).equals("")){
            viewholder.content.setVisibility(View.GONE);
        }else{
            viewholder.content.setVisibility(View.VISIBLE);
            viewholder.content.setText(StringToolKit.dealNullOrEmpty(bean.getComment()));
        }

        viewholder.time.setText(StringToolKit.dealNullOrEmpty(bean.getCommentDate()));

        // Views from the previous binding are removed so a recycled row does not pile up stars
        // from earlier comments.
        if(viewholder.ll_evaluate.getChildCount()>0){
            viewholder.ll_evaluate.removeAllViews();
        }
        // level stays 0 when the score does not parse; the two WidgetUtil calls then receive level
        // and 5 - level, e.g. score "3" passes 3 and 2, and an unparsable score passes 0 and 5.
        int level = 0;
        try {
            level = Integer.parseInt(StringToolKit.dealNullOrEmpty(bean.getScore()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        WidgetUtil.createOneStarsView(mContext,viewholder.ll_evaluate,level);
        WidgetUtil.createGrayStarsView(mContext, viewholder.ll_evaluate, 5 - level);

        // The drawable is cleared when there is no avatar, so a recycled row does not show another
        // commenter's picture.
        if (!StringToolKit.isNullOrEmpty(bean.getExterUserAvtr())){
            ImageLoader.load(mContext,bean.getExterUserAvtr(),viewholder.iv_photo);
        } else {
            viewholder.iv_photo.setImageDrawable(null);
        }

        if(bean.getAttachUrlList() != null && bean.getAttachUrlList().size() > 0){
            viewholder.ll_photo.setVisibility(View.VISIBLE);
            // icon2 and icon3 lose their images and handlers first, so a comment with fewer photos
            // does not keep those from a recycled row; icon1 needs no reset because any non-empty
            // list loads index 0 into it.
            viewholder.icon2.setImageDrawable(null);
            viewholder.icon2.setOnClickListener(null);
            viewholder.icon3.setImageDrawable(null);
            viewholder.icon3.setOnClickListener(null);

            // Index 0 goes to icon1, index 1 to icon2, and every later index to icon3. Each click
            // handler reads from the bean when tapped the URL its icon shows (icon3: the last one).
            for (int i=0; i<bean.getAttachUrlList().size(); i++){
                if (i == 0){
                    ImageLoader.load(mContext,bean.getAttachUrlList().get(i),viewholder.icon1);
                    viewholder.icon1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toWatchPictureActivity(mContext,bean.getAttachUrlList().get(0));
                        }
                    });
                } else if (i == 1){
                    ImageLoader.load(mContext,bean.getAttachUrlList().get(i),viewholder.icon2);
                    viewholder.icon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toWatchPictureActivity(mContext,bean.getAttachUrlList().get(1));
                        }
                    });
                } else {
                    ImageLoader.load(mContext,bean.getAttachUrlList().get(i),viewholder.icon3);
                    viewholder.icon3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toWatchPictureActivity(mContext,bean.getAttachUrlList().get(bean.getAttachUrlList().size() - 1));
                        }
                    });
                }
            }

        }else{
            // With no attachments the whole photo strip is hidden and the icon views are left as
            // they were.
            viewholder.ll_photo.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The base implementation returns RecyclerView.NO_ID, so the id handed to
        // OnItemClickListener does not identify the item; only the position tells rows apart.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }


    public class viewholder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;
        @BindView(R.id.ll_evaluate)
        LinearLayout ll_evaluate;
        @BindView(R.id.iv_photo)
        CircleImageView iv_photo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;    //评论内容
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.icon3)
        ImageView icon3;

        public viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Expects the clicked view's tag to be a RecyclerView.ViewHolder, as set in
     * onCreateViewHolder; getAdapterPosition gives the holder's current position, which can be
     * RecyclerView.NO_POSITION while an adapter update is pending.
     */
    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            onClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }

        public abstract void onClick(int position, long id);

    }

}
