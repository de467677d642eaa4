/*
 * Shows a list of MyEvaluteListBean evaluation records in a RecyclerView, using four row layouts
 * picked by each record's order type code. getItemViewType turns the code into view type 0 to 3,
 * and onCreateViewHolder inflates the matching layout into one of ViewHolder1 to ViewHolder4.
 * onBindViewHolder then runs the same code tests again and casts the holder, so all three methods
 * must map codes identically. Every row's itemView carries its holder as its tag and shares one
 * click listener, which turns a row click into onItemClick(position, id) on whatever
 * OnItemClickListener is set at click time, while attachment thumbnails call
 * UIHelper.toWatchPictureActivity with their own url.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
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
import com.alnorix.home.fetures.myzone.bean.MyEvaluteListBean;

import java.util.List;

public class MyEvaluateAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, load images and open the picture screen for the adapter's whole
     * lifetime.
     */
    private Context context;
    /**
     * Read directly on every count, type and bind call; the adapter stores the caller's reference,
     * so changes to that list appear once the RecyclerView is notified.
     */
    private List<MyEvaluteListBean> list;
    /**
     * One instance shared by every row's itemView; null until initListener runs in the
     * constructor.
     */
    private View.OnClickListener onClickListener = null;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, row clicks are ignored.
     */
    private OnItemClickListener onItemClickListener = null;


    public MyEvaluateAdapter(Context context, List<MyEvaluteListBean> list) {
        super();
        this.context = context;
        this.list = list;
        // Has to run before any row is created, because onCreateViewHolder hands onClickListener
        // to each itemView and would otherwise attach null.
        initListener();
    }

    /**
     * Can be called before or after rows exist, because the shared row listener reads this field
     * on each click instead of capturing it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Removes both the picture and the click handler, so a recycled slot neither shows an old
     * thumbnail nor opens an old picture when tapped.
     */
    private void clearIcon(ImageView icon) {
        icon.setImageDrawable(null);
        icon.setOnClickListener(null);
    }

    private void initListener() {
        // Turns a row click into onItemClick; the position and id come from the holder stored in
        // the clicked view's tag.
        this.onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0, 1 and 2 get their own layouts, and every other
        // value falls through to the product layout, matching the 3 returned there for unmatched
        // codes.
        if (viewType == 0) {
            //俱乐部评价
            View view = LayoutInflater.from(context).inflate(R.layout.myevalute_item_1, parent, false);
            ViewHolder1 holder = new ViewHolder1(view);
            // OnClickListener.onClick(View) casts the tag back to a ViewHolder, so each branch
            // sets the tag before attaching the shared listener; a row without the tag would make
            // onClick read a null holder.
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(onClickListener);
            return holder;
        } else if (viewType == 1) {
            //管家、家政评价
            View view = LayoutInflater.from(context).inflate(R.layout.myevalute_item_2, parent, false);
            ViewHolder2 holder = new ViewHolder2(view);
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(onClickListener);
            return holder;
        } else if (viewType == 2) {
            //维修评价
            View view = LayoutInflater.from(context).inflate(R.layout.myevalute_item_3, parent, false);
            ViewHolder3 holder = new ViewHolder3(view);
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(onClickListener);
            return holder;
        } else {
            //产品评价
            View view = LayoutInflater.from(context).inflate(R.layout.myevalute_item_4, parent, false);
            ViewHolder4 holder = new ViewHolder4(view);
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(onClickListener);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyEvaluteListBean bean = list.get(position);
        // A null record returns early and leaves the recycled row showing whatever it was last
        // bound to. The chain below repeats getItemViewType's code tests, which is what makes each
        // cast match the holder class that onCreateViewHolder built.
        if (bean == null) return;
        // 00410001    俱乐部
        // 00410002    管家
        // 00410003    维修
        // 00410004    家政
        // 00410005    商品

        if (bean.getOrderTypeCode().equals("00410001")) {
            //俱乐部-个人评价
            ViewHolder1 holder1 = (ViewHolder1) holder;
            // The avatar loads only for a non-empty url. Otherwise the image view is cleared.
            if (!StringToolKit.isNullOrEmpty(bean.getUrl()))
                ImageLoader.load(context, bean.getUrl(), holder1.photo); //  头像
            else
                holder1.photo.setImageDrawable(null);
            // Nickname and date go through StringToolKit.dealNullOrEmpty; the comment, club name
            // and address below are passed to setText as the bean returns them.
            holder1.name.setText(StringToolKit.dealNullOrEmpty(bean.getUserNkName()));    //  用户昵称
            holder1.time.setText(StringToolKit.dealNullOrEmpty(bean.getEvaluateDate()));  //  评价日期
            //清空星数
            if (holder1.ll_star.getChildCount() > 0) {    //  星数
                // A recycled holder still holds the previous record's stars, so they are removed
                // before new ones are added; otherwise the two sets would pile up in one row.
                holder1.ll_star.removeAllViews();
            }

            // Stays 0 when the score is null or not a plain integer, e.g. "4.5", since parseInt
            // throws NumberFormatException for both.
            int starts = 0;
            try {
                starts = Integer.parseInt(bean.getScore());
            } catch (NumberFormatException e) {
                // Only the stack trace is printed; binding continues with 0 as the score.
                e.printStackTrace();
            }
            WidgetUtil.createOneStarsView(context, holder1.ll_star, starts);
            // The bright and gray counts always sum to 5: a score of "3" asks for 3 bright and 2
            // gray stars, and a failed parse asks for 0 and 5.
            WidgetUtil.createGrayStarsView(context, holder1.ll_star, 5 - starts);

            String content = "";
            // Each label name is appended after a space, so labels A and B give " A B" with a
            // leading space, and an empty label list leaves pingjia blank.
            for (MyEvaluteListBean.LabelCommentDtlOutputBeanListBean labelCommentDtlOutputBeanListBean : bean.getLabelCommentDtlOutputBeanList()) {
                content += " " + labelCommentDtlOutputBeanListBean.getMmatronCommentLabelName();
            }

            holder1.remarks.setText(bean.getComment());
            // The product image follows the avatar's rule; clearing it in the else path keeps a
            // recycled row from showing the previous record's picture.
            if (!StringToolKit.isNullOrEmpty(bean.getProUrl()))
                ImageLoader.load(context, bean.getProUrl(), holder1.iv_default);
            else
                holder1.iv_default.setImageDrawable(null);
            holder1.tv_club_name.setText(bean.getSubsyDispName());
            holder1.address.setText(bean.getSubsyAddr());
            holder1.pingjia.setText(content);

            // 判断有没有图片
            if (bean.getAttachUrlList() != null && bean.getAttachUrlList().size() > 0) {
                // The strip shows only for a non-empty attachment list; a null or empty list hides
                // it in the else branch.
                holder1.ll_photo.setVisibility(View.VISIBLE);
                // Index 0 fills icon1, index 1 fills icon2 and index 2 fills icon3. Later indexes
                // are not shown.
                clearIcon(holder1.icon2);
                // icon1 is not cleared because a non-empty list always reloads it at index 0.
                // icon2 and icon3 are cleared because this record may have fewer attachments than
                // the row's last one: one attachment after three leaves icon2 and icon3 empty and
                // without listeners.
                clearIcon(holder1.icon3);
                for (int j = 0; j < bean.getAttachUrlList().size(); j++) {
                    if (j == 0) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder1.icon1);
                        // The listener captures bean and reads the url from its list when tapped,
                        // so it follows the record, not the loop variable.
                        holder1.icon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each slot opens the picture screen with its own url only, here
                                // the first attachment.
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(0));
                            }
                        });
                    } else if (j == 1) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder1.icon2);
                        holder1.icon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(1));
                            }
                        });
                    } else if (j == 2) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder1.icon3);
                        holder1.icon3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(2));
                            }
                        });
                    }
                }
            } else {
                // Hidden slots keep their old images and listeners, but GONE on the strip makes
                // them neither visible nor tappable.
                holder1.ll_photo.setVisibility(View.GONE);
            }
        } else if (bean.getOrderTypeCode().equals("00410002") || bean.getOrderTypeCode().equals("00410004")) {
            //管家、家政-评价
            ViewHolder2 holder2 = (ViewHolder2) holder;
            // This branch serves both order codes that getItemViewType maps to 1, so both share
            // ViewHolder2's layout and fields.
            if (!StringToolKit.isNullOrEmpty(bean.getUrl()))
                ImageLoader.load(context, bean.getUrl(), holder2.photo); //  头像
            else
                holder2.photo.setImageDrawable(null);
            holder2.name.setText(StringToolKit.dealNullOrEmpty(bean.getUserNkName()));    //  用户昵称
            holder2.time.setText(StringToolKit.dealNullOrEmpty(bean.getEvaluateDate()));  //  评价日期
            //清空星数
            if (holder2.ll_star.getChildCount() > 0) {    //  星数
                holder2.ll_star.removeAllViews();
            }

            // Same fallback as the club branch: an unparsable score becomes 0 bright and 5 gray
            // stars.
            int starts = 0;
            try {
                starts = Integer.parseInt(bean.getScore());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            WidgetUtil.createOneStarsView(context, holder2.ll_star, starts);
            WidgetUtil.createGrayStarsView(context, holder2.ll_star, 5 - starts);

            String content = "";
            // Built the same way as the club labels, with one leading space per name.
            for (MyEvaluteListBean.LabelCommentDtlOutputBeanListBean labelCommentDtlOutputBeanListBean : bean.getLabelCommentDtlOutputBeanList()) {
                content += " " + labelCommentDtlOutputBeanListBean.getMmatronCommentLabelName();
            }

            holder2.remarks.setText(bean.getComment());
            if (!StringToolKit.isNullOrEmpty(bean.getProUrl()))
                ImageLoader.load(context, bean.getProUrl(), holder2.iv_default);
            else
                holder2.iv_default.setImageDrawable(null);
            // The name, grade and specialty text come from the bean's mmatron getters and are set
            // without a null check.
            holder2.tv_aunt_name.setText(bean.getMmatronName());
            holder2.sign.setText(bean.getMmatronGradeName());
            holder2.specialty.setText(bean.getMmatronTranspeciDesc());
            holder2.pingjia.setText(content);

            // 判断有没有图片
            if (bean.getAttachUrlList() != null && bean.getAttachUrlList().size() > 0) {
                holder2.ll_photo.setVisibility(View.VISIBLE);
                // Same slot clearing as in the club branch: only icon2 and icon3 can be stale once
                // index 0 reloads icon1.
                clearIcon(holder2.icon2);
                clearIcon(holder2.icon3);
                for (int j = 0; j < bean.getAttachUrlList().size(); j++) {
                    if (j == 0) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder2.icon1);
                        holder2.icon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(0));
                            }
                        });
                    } else if (j == 1) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder2.icon2);
                        holder2.icon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(1));
                            }
                        });
                    } else if (j == 2) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder2.icon3);
                        holder2.icon3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(2));
                            }
                        });
                    }
                }
            } else {
                holder2.ll_photo.setVisibility(View.GONE);
            }
        } else if (bean.getOrderTypeCode().equals("00410003")) {
            //维修-评价
            ViewHolder3 holder3 = (ViewHolder3) holder;
            // Reached only for the code that getItemViewType maps to 2, so the holder here is
            // always a ViewHolder3.
            if (!StringToolKit.isNullOrEmpty(bean.getUrl()))
                ImageLoader.load(context, bean.getUrl(), holder3.photo); //  头像
            else
                holder3.photo.setImageDrawable(null);
            holder3.name.setText(StringToolKit.dealNullOrEmpty(bean.getUserNkName()));    //  用户昵称
            holder3.time.setText(StringToolKit.dealNullOrEmpty(bean.getEvaluateDate()));  //  评价日期
            //清空星数
            if (holder3.ll_star.getChildCount() > 0) {    //  星数
                holder3.ll_star.removeAllViews();
            }

            int starts = 0;
            try {
                starts = Integer.parseInt(bean.getScore());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            WidgetUtil.createOneStarsView(context, holder3.ll_star, starts);
            WidgetUtil.createGrayStarsView(context, holder3.ll_star, 5 - starts);

            String content = "";
            for (MyEvaluteListBean.LabelCommentDtlOutputBeanListBean labelCommentDtlOutputBeanListBean : bean.getLabelCommentDtlOutputBeanList()) {
                content += " " + labelCommentDtlOutputBeanListBean.getMmatronCommentLabelName();
            }

            holder3.remarks.setText(bean.getComment());
            if (!StringToolKit.isNullOrEmpty(bean.getProUrl()))
                ImageLoader.load(context, bean.getProUrl(), holder3.iv_default);
            else
                holder3.iv_default.setImageDrawable(null);
            // The repair title and type text reuse the product name and description getters that
            // the product branch also uses.
            holder3.tv_repair_name.setText(bean.getProdName());
            holder3.type.setText(bean.getProdDesc());
            holder3.pingjia.setText(content);

            // 判断有没有图片
            if (bean.getAttachUrlList() != null && bean.getAttachUrlList().size() > 0) {
                holder3.ll_photo.setVisibility(View.VISIBLE);
                clearIcon(holder3.icon2);
                clearIcon(holder3.icon3);
                for (int j = 0; j < bean.getAttachUrlList().size(); j++) {
                    if (j == 0) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder3.icon1);
                        holder3.icon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(0));
                            }
                        });
                    } else if (j == 1) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder3.icon2);
                        holder3.icon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(1));
                            }
                        });
                    } else if (j == 2) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder3.icon3);
                        holder3.icon3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(2));
                            }
                        });
                    }
                }
            } else {
                holder3.ll_photo.setVisibility(View.GONE);
            }
        } else {
            //商品-评价
            ViewHolder4 holder4 = (ViewHolder4) holder;
            // This final branch takes the product code and any code not matched above, mirroring
            // the fallback to 3 in getItemViewType, so the ViewHolder4 cast holds.
            if (!StringToolKit.isNullOrEmpty(bean.getUrl()))
                ImageLoader.load(context, bean.getUrl(), holder4.photo); //  头像
            else
                holder4.photo.setImageDrawable(null);
            holder4.name.setText(StringToolKit.dealNullOrEmpty(bean.getUserNkName()));    //  用户昵称
            holder4.time.setText(StringToolKit.dealNullOrEmpty(bean.getEvaluateDate()));  //  评价日期
            //清空星数
            if (holder4.ll_star.getChildCount() > 0) {    //  星数
                holder4.ll_star.removeAllViews();
            }

            int starts = 0;
            try {
                starts = Integer.parseInt(bean.getScore());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            WidgetUtil.createOneStarsView(context, holder4.ll_star, starts);
            WidgetUtil.createGrayStarsView(context, holder4.ll_star, 5 - starts);

            String content = "";
            for (MyEvaluteListBean.LabelCommentDtlOutputBeanListBean labelCommentDtlOutputBeanListBean : bean.getLabelCommentDtlOutputBeanList()) {
                content += " " + labelCommentDtlOutputBeanListBean.getMmatronCommentLabelName();
            }

            holder4.remarks.setText(bean.getComment());
            if (!StringToolKit.isNullOrEmpty(bean.getProUrl()))
                ImageLoader.load(context, bean.getProUrl(), holder4.iv_default);
            else
                holder4.iv_default.setImageDrawable(null);
            // The product name goes to setText as returned, with no dealNullOrEmpty wrapper.
            holder4.proname.setText(bean.getProdName());
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(30);
            //  售价
            SpannableString proSale = new SpannableString(StringToolKit.dealNullOrEmpty(bean.getProdActualAmt()));
            proSale.setSpan(sizeSpan, 0, proSale.length() > 1 ? 1 : proSale.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The shown text is the yen sign followed by dealRMBString applied to the amount,
            // which first passes through dealNullOrEmpty.
            holder4.price.setText("￥" + StringToolKit.dealRMBString(proSale.toString()));
            //  原价
            SpannableString orgPrice = new SpannableString(StringToolKit.dealNullOrEmpty(bean.getProdShowAmt()));
            orgPrice.setSpan(sizeSpan, 0, orgPrice.length() > 1 ? 1 : orgPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The original price is built the same way; its strike-through line comes from the
            // paint flag set once in ViewHolder4's constructor.
            holder4.orgprice.setText("￥" + StringToolKit.dealRMBString(orgPrice.toString()));

            // 判断有没有图片
            if (bean.getAttachUrlList() != null && bean.getAttachUrlList().size() > 0) {
                holder4.ll_photo.setVisibility(View.VISIBLE);
                clearIcon(holder4.icon2);
                clearIcon(holder4.icon3);
                for (int j = 0; j < bean.getAttachUrlList().size(); j++) {
                    if (j == 0) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder4.icon1);
                        holder4.icon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(0));
                            }
                        });
                    } else if (j == 1) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder4.icon2);
                        holder4.icon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(1));
                            }
                        });
                    } else if (j == 2) {
                        ImageLoader.load(context, bean.getAttachUrlList().get(j), holder4.icon3);
                        holder4.icon3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toWatchPictureActivity(context, bean.getAttachUrlList().get(2));
                            }
                        });
                    }
                }
            } else {
                holder4.ll_photo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView draws nothing instead of failing on
        // size().
        return list != null ? list.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // The code tests here and in onBindViewHolder must use the same codes in the same order;
        // if they diverge, a holder built for one type reaches a branch that casts it to another
        // class, and the cast throws.
        if (list.get(position).getOrderTypeCode().equals("00410001")) {
            return 0;
        } else if (list.get(position).getOrderTypeCode().equals("00410002") || list.get(position).getOrderTypeCode().equals("00410004")) {
            return 1;
        } else if (list.get(position).getOrderTypeCode().equals("00410003")) {
            return 2;
        } else {
            // Any code that none of the tests above matches also gets the product layout.
            return 3;
        }
    }

    /**
     * Club row views, filled by ButterKnife.bind in the constructor; the fields are not private,
     * so the binding class in this package can write them.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.photo)
        CircleImageView photo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ll_star)
        LinearLayout ll_star;
        @BindView(R.id.pingjia)
        TextView pingjia;
        @BindView(R.id.remarks)
        TextView remarks;
        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.icon3)
        ImageView icon3;
        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;
        @BindView(R.id.tv_club_name)
        TextView tv_club_name;
        @BindView(R.id.address)
        TextView address;


        public ViewHolder1(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // sees the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 1 rows, used for both order codes mapped to that type.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.photo)
        CircleImageView photo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ll_star)
        LinearLayout ll_star;
        @BindView(R.id.pingjia)
        TextView pingjia;
        @BindView(R.id.remarks)
        TextView remarks;
        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.tv_aunt_name)
        TextView tv_aunt_name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.sign)
        TextView sign;
        @BindView(R.id.specialty)
        TextView specialty;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.icon3)
        ImageView icon3;
        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for repair rows; it adds tv_repair_name, price and type to the shared views.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {

        @BindView(R.id.photo)
        CircleImageView photo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ll_star)
        LinearLayout ll_star;
        @BindView(R.id.pingjia)
        TextView pingjia;
        @BindView(R.id.remarks)
        TextView remarks;
        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.icon3)
        ImageView icon3;
        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;
        @BindView(R.id.tv_repair_name)
        TextView tv_repair_name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.type)
        TextView type;

        public ViewHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the product layout; it has no pingjia field, so the product branch sets no label
     * text.
     */
    public class ViewHolder4 extends RecyclerView.ViewHolder {

        @BindView(R.id.photo)
        CircleImageView photo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ll_star)
        LinearLayout ll_star;
        @BindView(R.id.remarks)
        TextView remarks;
        @BindView(R.id.iv_default)
        ImageView iv_default;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.icon2)
        ImageView icon2;
        @BindView(R.id.icon3)
        ImageView icon3;
        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;
        @BindView(R.id.proname)
        TextView proname;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.orgprice)
        TextView orgprice;

        public ViewHolder4(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ORing STRIKE_THRU_TEXT_FLAG into the current flags keeps the other flags; since
            // binding never resets it, the line stays for every record this holder shows.
            orgprice.getPaint().setFlags(orgprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }


    /**
     * Adapts View.OnClickListener to a position-based callback; it works only on views whose tag
     * is their RecyclerView.ViewHolder, as onCreateViewHolder arranges.
     */
    public static abstract class OnClickListener implements View.OnClickListener {
        public abstract void onClick(int position, long id);

        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) view.getTag();
            // getAdapterPosition accounts for pending adapter updates and can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed; the id is the holder's
            // getItemId, and this adapter defines no getItemId of its own.
            onClick(viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

    /**
     * Receives row clicks forwarded by the shared listener; an attachment thumbnail that has its
     * own listener handles its tap instead.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
