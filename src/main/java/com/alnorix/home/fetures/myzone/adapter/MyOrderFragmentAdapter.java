/*
 * Shows a list of OrderListBean orders in a RecyclerView, with its own row layout and holder for
 * each kind of order. getItemViewType turns the order's type code into a number from 0 to 4,
 * onCreateDefaultViewHolder inflates and wires the matching holder, and onBindDefaultViewHolder
 * casts it back by the same number and fills it from the order and one nested detail bean. Button
 * clicks go through shared wrappers that recover the row position from the holder stored as tag
 * and pass it to whichever owner callback is set. The three mappings from number to holder must
 * stay in step.
 */
package com.alnorix.home.fetures.myzone.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.home.R;
import com.alnorix.home.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.common.utils.StringToolKit;
import com.alnorix.home.fetures.home.bean.MonthAuntDetailBean;
import com.alnorix.home.fetures.home.bean.MonthClubDetailBean;
import com.alnorix.home.fetures.order.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragmentAdapter extends BaseRecyclerAdapter {
    /**
     * Owner callbacks; each may be null, and then the wrapper listeners below drop the click. The
     * setters can be called at any time, because the wrappers read these fields when a click
     * happens, not when the rows are created.
     */
    private OnEvaluationClickListener onEvaluationClickListener;//立即评价
    private OnCancelClickListener onCancelClickListener;//取消订单
    private OnTousuClickListener onTousuClickListener;//投诉
    private OnChangeClickListener onChangeClickListener;//更换育儿嫂
    private OnNowEvaluationClickListener onNowEvaluationClickListener;//月嫂立即评价
    private OnNowPayClickListener onNowPayClickListener;//立即支付
    private OnPayWeiClickListener onPayWeiClickListener; //支付尾款
    private OnLianXiClickListener onLianXiClickListener;
    private OnSureGetClickListener onSureGetClickListener;

    /**
     * Working state for the row being bound: each bind reassigns bean, and the three detail beans
     * whenever bean is not null, so these hold the last row bound rather than any fixed row.
     */
    private OrderListBean bean;
    private MonthClubDetailBean monthClubDetailBean;
    private MonthAuntDetailBean monthAuntDetailBean;
    private OrderListBean.OrderProdListOutputBeanBean pptmRecvyProdDtlOutputBeanBean;

    /**
     * One instance of each wrapper serves every row, so binding never has to reattach or allocate
     * listeners.
     */
    private View.OnClickListener onClickListener = null;
    private View.OnClickListener onCancelListener = null;
    private View.OnClickListener onTousuListener = null;
    private View.OnClickListener onChangeListener = null;
    private View.OnClickListener onLianXiListener = null;
    private View.OnClickListener onSureGetListener = null;
    private View.OnClickListener onNowEvaluationListener = null;
    private View.OnClickListener onNowPayistener = null;
    private View.OnClickListener onPayWeiistener = null;

    public MyOrderFragmentAdapter(Context context, int mode) {
        super(context, mode);
        // initListener runs in both constructors before any holder exists, since
        // onCreateDefaultViewHolder attaches these wrapper fields and would otherwise attach null.
        initListener();
    }

    public MyOrderFragmentAdapter(Context context, int mode, List<OrderListBean> items) {
        super(context, mode);
        initListener();
        // A null list becomes an empty ArrayList, so size and get on mItems work later; a non-null
        // list is stored as is, not copied, so the adapter and the caller share it.
        if (items == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems = items;
        }
    }
    /**
     * Removes the order at position and redraws every row; an index outside 0 to size-1 throws
     * IndexOutOfBoundsException from List.remove. Positions handed to the click callbacks come
     * from getAdapterPosition, so one of them can be passed here once it is checked against
     * NO_POSITION (-1).
     */
    public void removeData(int position){
        mItems.remove(position);
        this.notifyDataSetChanged();
    }

    /**
     * The setters below only store the callback; rows already on screen pick it up on their next
     * click through the shared wrappers.
     */
    public void setOnSureGetClickListener(OnSureGetClickListener onSureGetClickListener) {
        this.onSureGetClickListener = onSureGetClickListener;
    }

    public void setOnLianXiClickListener(OnLianXiClickListener onLianXiClickListener) {
        this.onLianXiClickListener = onLianXiClickListener;
    }

    public void setOnEvaluationClickListener(OnEvaluationClickListener onEvaluationClickListener) {
        this.onEvaluationClickListener = onEvaluationClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnTousuClickListener(OnTousuClickListener onTousuClickListener) {
        this.onTousuClickListener = onTousuClickListener;
    }

    public void setOnChangeClickListener(OnChangeClickListener onChangeClickListener) {
        this.onChangeClickListener = onChangeClickListener;
    }

    public void setOnNowEvaluationClickListener(OnNowEvaluationClickListener onNowEvaluationClickListener) {
        this.onNowEvaluationClickListener = onNowEvaluationClickListener;
    }

    public void setOnNowPayClickListener(OnNowPayClickListener onNowPayClickListener) {
        this.onNowPayClickListener = onNowPayClickListener;
    }

    public void setOnPayWeiClickListener(OnPayWeiClickListener onPayWeiClickListener) {
        this.onPayWeiClickListener = onPayWeiClickListener;
    }

    /**
     * Builds one wrapper per action. Each extends the nested OnClickListener, which turns the
     * clicked view into an adapter position, and forwards that position to the matching owner
     * callback only if one is set. The same wrapper instance goes on that button in every row of
     * every view type that has it, e.g. onCancelListener serves the cancel button of view types 1,
     * 3 and 4.
     */
    private void initListener() {
        // Routes to onEvaluationClick. View types 0 and 2 attach this to their single action
        // button whatever label the bind gave it, so the receiver has to work out the intended
        // action from the order at that position.
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onEvaluationClickListener != null) {
                    onEvaluationClickListener.onEvaluationClick(position);
                }
            }
        };
        onCancelListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // 取消订单
                if (onCancelClickListener != null) {
                    onCancelClickListener.onCancelClick(position);
                }
            }
        };
        onTousuListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // 投诉
                if (onTousuClickListener != null) {
                    onTousuClickListener.onTousuClick(position);
                }
            }
        };
        onChangeListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // 更换育儿嫂
                if (onChangeClickListener != null) {
                    onChangeClickListener.onChangeClick(position);
                }
            }
        };
        // Used by the nowevalute button of view types 1, 3 and 4; the single action button of view
        // types 0 and 2 goes through onClickListener instead.
        onNowEvaluationListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // 立即评价
                if (onNowEvaluationClickListener != null) {
                    onNowEvaluationClickListener.onNowEvaluationClick(position);
                }
            }
        };
        onNowPayistener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // 立即支付
                if (onNowPayClickListener != null) {
                    onNowPayClickListener.onNowPayClick(position);
                }
            }
        };
        onPayWeiistener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // 支付尾款
                if (onPayWeiClickListener != null) {
                    onPayWeiClickListener.onPayWeiClick(position);
                }
            }
        };

        onLianXiListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onLianXiClickListener != null) {
                    onLianXiClickListener.onLianXiClick(position);
                }
            }
        };

        onSureGetListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (onSureGetClickListener !=null){
                    onSureGetClickListener.onSureGetClick(position);
                }
            }
        };
    }

    /**
     * Inflates the layout for viewType and wires its buttons. Each button's tag holds its holder,
     * because the shared OnClickListener reads the tag to find the row. The numbers follow
     * getItemViewType: 0 gives ViewHolder1, 1 ViewHolder2, 3 ViewHolder4, 4 ViewHolder5, and
     * anything else, including 2, gives ViewHolder3.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // parent is passed for layout parameters with attachToRoot false, because RecyclerView
            // attaches the row itself.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.myorderfragment_type1_item, parent, false);
            ViewHolder1 viewHolder = new ViewHolder1(itemView);
            viewHolder.action.setTag(viewHolder);
            viewHolder.action.setOnClickListener(onClickListener);
            return viewHolder;
        } else if (viewType == 1) { //type2母婴托管正规班
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.myorderfragment_type2_item, parent, false);
            ViewHolder2 viewHolder = new ViewHolder2(itemView);
            viewHolder.cancel.setTag(viewHolder);
            viewHolder.tousu.setTag(viewHolder);
            viewHolder.change.setTag(viewHolder);
            viewHolder.nowevalute.setTag(viewHolder);
            viewHolder.nowpay.setTag(viewHolder);
            viewHolder.paywei.setTag(viewHolder);
            viewHolder.cancel.setOnClickListener(onCancelListener);
            viewHolder.tousu.setOnClickListener(onTousuListener);
            viewHolder.change.setOnClickListener(onChangeListener);
            viewHolder.nowevalute.setOnClickListener(onNowEvaluationListener);
            viewHolder.nowpay.setOnClickListener(onNowPayistener);
            viewHolder.paywei.setOnClickListener(onPayWeiistener);
            return viewHolder;
        } else if (viewType == 3) {
            //type4订单类型保姆月嫂
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.myorderfragment_type4_item, parent, false);
            ViewHolder4 viewHolder = new ViewHolder4(itemView);
            // Same wiring as view type 1: ViewHolder4 has the same buttons and they reach the same
            // callbacks, so onCancelClick and the others do not tell the two order kinds apart;
            // the receiver looks at the order itself.
            viewHolder.cancel.setTag(viewHolder);
            viewHolder.tousu.setTag(viewHolder);
            viewHolder.change.setTag(viewHolder);
            viewHolder.nowevalute.setTag(viewHolder);
            viewHolder.nowpay.setTag(viewHolder);
            viewHolder.paywei.setTag(viewHolder);
            viewHolder.cancel.setOnClickListener(onCancelListener);
            viewHolder.tousu.setOnClickListener(onTousuListener);
            viewHolder.change.setOnClickListener(onChangeListener);
            viewHolder.nowevalute.setOnClickListener(onNowEvaluationListener);
            viewHolder.nowpay.setOnClickListener(onNowPayistener);
            viewHolder.paywei.setOnClickListener(onPayWeiistener);
            return viewHolder;
        } else if (viewType == 4) {
            //type5商品
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.myorderfragment_type5_item, parent, false);
            ViewHolder5 viewHolder = new ViewHolder5(itemView);
            // Five buttons instead of six: cancel, nowevalute and nowpay reuse the wrappers of
            // view types 1 and 3, while lianxi and sureget are the only users of onLianXiListener
            // and onSureGetListener.
            viewHolder.cancel.setTag(viewHolder);
            viewHolder.lianxi.setTag(viewHolder);
            viewHolder.nowevalute.setTag(viewHolder);
            viewHolder.nowpay.setTag(viewHolder);
            viewHolder.sureget.setTag(viewHolder);
            viewHolder.cancel.setOnClickListener(onCancelListener);
            viewHolder.lianxi.setOnClickListener(onLianXiListener);
            viewHolder.nowevalute.setOnClickListener(onNowEvaluationListener);
            viewHolder.nowpay.setOnClickListener(onNowPayistener);
            viewHolder.sureget.setOnClickListener(onSureGetListener);
            return viewHolder;
        } else {
            // Fallback branch: view type 2 lands here, and so would any number getItemViewType
            // takes from super.getItemViewType.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.myorderfragment_type3_item, parent, false);
            ViewHolder3 viewHolder = new ViewHolder3(itemView);
            viewHolder.action.setTag(viewHolder);
            viewHolder.action.setOnClickListener(onClickListener);
            return viewHolder;
        }
    }

    /**
     * Binds one order row. A null item leaves the holder as it was. Each case first fills the
     * order-level fields and buttons. It then stops early if the nested detail it needs is
     * missing, so the detail fields are not filled from it.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        // The order is read from mItems at position; the item argument goes unused.
        bean = (OrderListBean) mItems.get(position);
        if(bean==null){
            return;
        }
        // All three are fetched for every row, though each case reads at most one: case 0 the
        // MonthClubDetailBean, cases 1 and 3 the MonthAuntDetailBean, case 2 the product detail;
        // case 4 reads none of them and uses the retail product list instead.
        monthClubDetailBean = bean.getGetSubsyDtlOutputBean();
        monthAuntDetailBean = bean.getMmatronDtlOutputBean();
        pptmRecvyProdDtlOutputBeanBean = bean.getOrderProdListOutputBean();
        // Cases use the holder's own view type, the number getItemViewType gave when the holder
        // was created, so each cast below matches the class onCreateDefaultViewHolder built for
        // it.
        switch (viewHolder.getItemViewType()) {
            //月子中心旧版本
            case 0:
                ViewHolder1 viewHolder1 = (ViewHolder1) viewHolder;
                viewHolder1.status.setText(StringToolKit.dealNullOrEmpty(bean.getOrderStatusName()));
                // day shows the prefix 共计： followed by the description, e.g. description "26"
                // gives "共计：26".
                viewHolder1.day.setText("共计：" + StringToolKit.dealNullOrEmpty(bean.getDescription()));
                viewHolder1.price.setText(StringToolKit.dealNullOrEmpty(bean.getPayPrice()));
                // Status names are matched exactly and pick one label for the single button; 进行中,
                // 已评价 and any unlisted status hide the action row. Hidden rows keep the previous
                // label in action, except in the empty-status branch, which also clears it.
                if (!StringToolKit.isNullOrEmpty(bean.getOrderStatusName())) {
                    // The switch runs only after the null-or-empty check above, since switching on
                    // a null String throws NullPointerException.
                    switch (bean.getOrderStatusName()) {
                        case "待支付":
                            viewHolder1.rl_action.setVisibility(View.VISIBLE);
                            viewHolder1.action.setText("立即支付");
                            break;
                        case "待评价":
                            viewHolder1.rl_action.setVisibility(View.VISIBLE);
                            viewHolder1.action.setText("立即评价");
                            break;
                        case "进行中":
                            viewHolder1.rl_action.setVisibility(View.GONE);
                            break;
                        case "审核中":
                            viewHolder1.rl_action.setVisibility(View.VISIBLE);
                            viewHolder1.action.setText("取消订单");
                            break;
                        case "已评价":
                            viewHolder1.rl_action.setVisibility(View.GONE);
                            break;
                        default:
                            viewHolder1.rl_action.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    viewHolder1.rl_action.setVisibility(View.GONE);
                    viewHolder1.action.setText("");
                }

                // Without the MonthClubDetailBean the name, address and icon are blanked before
                // returning, so a recycled row does not keep another order's values.
                if (monthClubDetailBean == null) {
                    viewHolder1.name.setText("");
                    viewHolder1.address.setText("");
                    viewHolder1.iv_icon.setImageDrawable(null);
                    return;
                }

                viewHolder1.name.setText(StringToolKit.dealNullOrEmpty(monthClubDetailBean.getSubsyDispName()));
                viewHolder1.address.setText(StringToolKit.dealNullOrEmpty(monthClubDetailBean.getSubsyAddr()));
                // An empty banner URL clears the image instead of leaving the previous row's
                // picture in the recycled ImageView.
                if (!StringToolKit.isNullOrEmpty(monthClubDetailBean.getBanrUrl())) {
                    ImageLoader.load(mContext, monthClubDetailBean.getBanrUrl(), viewHolder1.iv_icon);
                } else {
                    viewHolder1.iv_icon.setImageDrawable(null);
                }

                break;
            case 1:
                //新月子中心/育婴服务
                ViewHolder2 viewHolder2 = (ViewHolder2) viewHolder;
                // In this view type the order total goes to account, while price is kept for the
                // detail bean's service price set further down.
                viewHolder2.status.setText(StringToolKit.dealNullOrEmpty(bean.getOrderStatusName()));
                viewHolder2.day.setText("共计：" + StringToolKit.dealNullOrEmpty(bean.getDescription()));
                viewHolder2.account.setText(StringToolKit.dealNullOrEmpty(bean.getPayPrice()));

                //判断按钮显示 showCancel	是否取消订单showChange	是否更换	showComment	是否评价showLastPay	showPay  showComplBtn
                if (StringToolKit.dealNullOrEmpty(bean.getShowCancel()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowChange()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowComment()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowLastPay()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowPay()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowComplBtn()).equals("1")){
                    // Reached when at least one of the six flags is "1". Each button is then shown
                    // or hidden by its own flag, e.g. showCancel "1" and showPay "1" with the rest
                    // "0" leave only cancel and nowpay visible. When no flag is "1" only the
                    // container is hidden and the buttons keep their previous visibility, which
                    // has no effect while the container is GONE.
                    viewHolder2.rl_action.setVisibility(View.VISIBLE);
                    //判断按钮显示
                    if (StringToolKit.dealNullOrEmpty(bean.getShowCancel()).equals("1")) {
                        viewHolder2.cancel.setVisibility(View.VISIBLE);
                        viewHolder2.cancel.setText("取消订单");
                    } else {
                        viewHolder2.cancel.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowComplBtn()).equals("1")) {
                        viewHolder2.tousu.setVisibility(View.VISIBLE);
                        viewHolder2.tousu.setText("在线投诉");
                    } else {
                        viewHolder2.tousu.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowChange()).equals("1")) {
                        viewHolder2.change.setVisibility(View.VISIBLE);
                        viewHolder2.change.setText("更换月嫂");
                    } else {
                        viewHolder2.change.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowComment()).equals("1")) {
                        viewHolder2.nowevalute.setVisibility(View.VISIBLE);
                        viewHolder2.nowevalute.setText("立即评价");
                    } else {
                        viewHolder2.nowevalute.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowLastPay()).equals("1")) {
                        viewHolder2.paywei.setVisibility(View.VISIBLE);
                        viewHolder2.paywei.setText("支付尾款");
                    } else {
                        viewHolder2.paywei.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowPay()).equals("1")) {
                        viewHolder2.nowpay.setVisibility(View.VISIBLE);
                        viewHolder2.nowpay.setText("立即支付");
                    } else {
                        viewHolder2.nowpay.setVisibility(View.GONE);
                    }
                }else{
                    viewHolder2.rl_action.setVisibility(View.GONE);
                }


                // Without the MonthAuntDetailBean the detail fields and fenqi are reset before
                // returning, so name, price, specialty, level and the icon do not show a recycled
                // row's values.
                if (monthAuntDetailBean == null) {
                    viewHolder2.name.setText("");
                    viewHolder2.price.setText("");
                    viewHolder2.specialty.setText("");
                    viewHolder2.level.setText("");
                    viewHolder2.fenqi.setVisibility(View.GONE);
                    viewHolder2.iv_icon.setImageDrawable(null);
                    return;
                }

                // fenqi is visible only for payType "1", but its text is built either way below.
                if (StringToolKit.dealNullOrEmpty(bean.getPayType()).equals("1")){
                    viewHolder2.fenqi.setVisibility(View.VISIBLE);
                }else{
                    viewHolder2.fenqi.setVisibility(View.GONE);
                }

                viewHolder2.name.setText(StringToolKit.dealNullOrEmpty(monthAuntDetailBean.getMmatronLastName()));
                // Builds the split-payment text from the order, not the detail bean; e.g.
                // downPayment "3000" and finalPayment "5000" give "(首付款¥3000+尾款¥5000)".
                viewHolder2.fenqi.setText("(首付款¥"+StringToolKit.dealNullOrEmpty(bean.getDownPayment())+
                        "+尾款¥"+StringToolKit.dealNullOrEmpty(bean.getFinalPayment())+")");
                viewHolder2.price.setText(StringToolKit.dealNullOrEmpty(monthAuntDetailBean.getMmatronServPrice()));
                // specialty and level carry fixed prefixes, e.g. base code "A12" shows as
                // "编号：A12".
                viewHolder2.specialty.setText("编号：" + StringToolKit.dealNullOrEmpty(monthAuntDetailBean.getMmatronBaseCode()));
                viewHolder2.level.setText("星级：" + StringToolKit.dealNullOrEmpty(monthAuntDetailBean.getMmatronGradeName()));
                if (!StringToolKit.isNullOrEmpty(monthAuntDetailBean.getMmatronPicUrl())) {
                    ImageLoader.load(mContext, monthAuntDetailBean.getMmatronPicUrl(), viewHolder2.iv_icon);
                } else {
                    viewHolder2.iv_icon.setImageDrawable(null);
                }

                break;
            //母婴托管旧版本/服务期限
            case 2:
                ViewHolder3 viewHolder3 = (ViewHolder3) viewHolder;
                viewHolder3.status.setText(StringToolKit.dealNullOrEmpty(bean.getOrderStatusName()));
                viewHolder3.day.setText("共计：" + StringToolKit.dealNullOrEmpty(bean.getDescription()));
                viewHolder3.account.setText(StringToolKit.dealNullOrEmpty(bean.getPayPrice()));
                // Mirrors case 0 status for status: the label changes, but the click still goes to
                // onClickListener and so to onEvaluationClick.
                if (!StringToolKit.isNullOrEmpty(bean.getOrderStatusName())) {
                    switch (bean.getOrderStatusName()) {
                        case "待支付":
                            viewHolder3.rl_action.setVisibility(View.VISIBLE);
                            viewHolder3.action.setText("立即支付");
                            break;
                        case "待评价":
                            viewHolder3.rl_action.setVisibility(View.VISIBLE);
                            viewHolder3.action.setText("立即评价");
                            break;
                        case "进行中":
                            viewHolder3.rl_action.setVisibility(View.GONE);
                            break;
                        case "审核中":
                            viewHolder3.rl_action.setVisibility(View.VISIBLE);
                            viewHolder3.action.setText("取消订单");
                            break;
                        case "已评价":
                            viewHolder3.rl_action.setVisibility(View.GONE);
                            break;
                        default:
                            viewHolder3.rl_action.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    viewHolder3.rl_action.setVisibility(View.GONE);
                    viewHolder3.action.setText("");
                }

                if (pptmRecvyProdDtlOutputBeanBean == null) {
                    return;
                }

                // Name, amount and type-config name all come from the OrderProdListOutputBeanBean
                // detail, not from the order.
                viewHolder3.name.setText(StringToolKit.dealNullOrEmpty(pptmRecvyProdDtlOutputBeanBean.getOrderProdName()));
                viewHolder3.price.setText(StringToolKit.dealNullOrEmpty(pptmRecvyProdDtlOutputBeanBean.getProdAmt()));
                viewHolder3.desc.setText(StringToolKit.dealNullOrEmpty(pptmRecvyProdDtlOutputBeanBean.getProdTypeConfigName()));
                if (!StringToolKit.isNullOrEmpty(pptmRecvyProdDtlOutputBeanBean.getThumbUrl())) {
                    ImageLoader.load(mContext, pptmRecvyProdDtlOutputBeanBean.getThumbUrl(), viewHolder3.iv_icon);
                }

                break;
            case 3:
                //保姆月嫂订单类型
                ViewHolder4 viewHolder4 = (ViewHolder4) viewHolder;
                // From here to the MonthAuntDetailBean check the steps match case 1 except the
                // change label, which reads 更换育儿嫂 here instead of 更换月嫂.
                viewHolder4.status.setText(StringToolKit.dealNullOrEmpty(bean.getOrderStatusName()));
                viewHolder4.day.setText("共计：" + StringToolKit.dealNullOrEmpty(bean.getDescription()));
                viewHolder4.account.setText(StringToolKit.dealNullOrEmpty(bean.getPayPrice()));

                //判断按钮显示
                //判断按钮显示 showCancel	是否取消订单showChange	是否更换	showComment	是否评价showLastPay	showPay  showComplBtn
                if (StringToolKit.dealNullOrEmpty(bean.getShowCancel()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowChange()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowComment()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowLastPay()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowPay()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowComplBtn()).equals("1")){
                    viewHolder4.rl_action.setVisibility(View.VISIBLE);
                    //判断按钮显示
                    if (StringToolKit.dealNullOrEmpty(bean.getShowCancel()).equals("1")) {
                        viewHolder4.cancel.setVisibility(View.VISIBLE);
                        viewHolder4.cancel.setText("取消订单");
                    } else {
                        viewHolder4.cancel.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowComplBtn()).equals("1")) {
                        viewHolder4.tousu.setVisibility(View.VISIBLE);
                        viewHolder4.tousu.setText("在线投诉");
                    } else {
                        viewHolder4.tousu.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowChange()).equals("1")) {
                        viewHolder4.change.setVisibility(View.VISIBLE);
                        viewHolder4.change.setText("更换育儿嫂");
                    } else {
                        viewHolder4.change.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowComment()).equals("1")) {
                        viewHolder4.nowevalute.setVisibility(View.VISIBLE);
                        viewHolder4.nowevalute.setText("立即评价");
                    } else {
                        viewHolder4.nowevalute.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowLastPay()).equals("1")) {
                        viewHolder4.paywei.setVisibility(View.VISIBLE);
                        viewHolder4.paywei.setText("支付尾款");
                    } else {
                        viewHolder4.paywei.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowPay()).equals("1")) {
                        viewHolder4.nowpay.setVisibility(View.VISIBLE);
                        viewHolder4.nowpay.setText("立即支付");
                    } else {
                        viewHolder4.nowpay.setVisibility(View.GONE);
                    }
                }else{
                    viewHolder4.rl_action.setVisibility(View.GONE);
                }

                if (monthAuntDetailBean == null) {
                    viewHolder4.name.setText("");
                    viewHolder4.price.setText("");
                    viewHolder4.specialty.setText("");
                    viewHolder4.level.setText("");
                    viewHolder4.fenqi.setVisibility(View.GONE);
                    viewHolder4.iv_icon.setImageDrawable(null);
                    return;
                }

                if (StringToolKit.dealNullOrEmpty(bean.getPayType()).equals("1")){
                    viewHolder4.fenqi.setVisibility(View.VISIBLE);
                }else{
                    viewHolder4.fenqi.setVisibility(View.GONE);
                }

                // Everything below matches case 1, so both view types show the
                // MonthAuntDetailBean's last name, service price, base code, grade name and
                // picture the same way.
                viewHolder4.name.setText(StringToolKit.dealNullOrEmpty(monthAuntDetailBean.getMmatronLastName()));
                viewHolder4.fenqi.setText("(首付款¥"+StringToolKit.dealNullOrEmpty(bean.getDownPayment())+
                        "+尾款¥"+StringToolKit.dealNullOrEmpty(bean.getFinalPayment())+")");
                viewHolder4.price.setText(StringToolKit.dealNullOrEmpty(monthAuntDetailBean.getMmatronServPrice()));
                viewHolder4.specialty.setText("编号：" + StringToolKit.dealNullOrEmpty(monthAuntDetailBean.getMmatronBaseCode()));
                viewHolder4.level.setText("星级：" + StringToolKit.dealNullOrEmpty(monthAuntDetailBean.getMmatronGradeName()));
                if (!StringToolKit.isNullOrEmpty(monthAuntDetailBean.getMmatronPicUrl())) {
                    ImageLoader.load(mContext, monthAuntDetailBean.getMmatronPicUrl(), viewHolder4.iv_icon);
                } else {
                    viewHolder4.iv_icon.setImageDrawable(null);
                }

                break;
            case 4:
                ViewHolder5 viewHolder5 = (ViewHolder5) viewHolder;
                // status and account are set from the order first, so they are filled even when
                // the product list is empty; with products present both are set again below,
                // straight from the bean and without dealNullOrEmpty.
                viewHolder5.status.setText(StringToolKit.dealNullOrEmpty(bean.getOrderStatusName()));
                viewHolder5.account.setText(StringToolKit.dealNullOrEmpty(bean.getPayPrice()));
                //判断按钮显示
                if (StringToolKit.dealNullOrEmpty(bean.getShowCancel()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowCustomerService()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowReceived()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowComment()).equals("1") ||
                        StringToolKit.dealNullOrEmpty(bean.getShowPay()).equals("1")){
                    // Five flags drive this row: showCancel, showCustomerService, showReceived,
                    // showComment and showPay; showChange, showLastPay and showComplBtn are not
                    // read here, since ViewHolder5 has no change, paywei or tousu button.
                    viewHolder5.rl_action.setVisibility(View.VISIBLE);

                    if (StringToolKit.dealNullOrEmpty(bean.getShowCancel()).equals("1")) {
                        viewHolder5.cancel.setVisibility(View.VISIBLE);
                        viewHolder5.cancel.setText("取消订单");
                    } else {
                        viewHolder5.cancel.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowCustomerService()).equals("1")) {
                        viewHolder5.lianxi.setVisibility(View.VISIBLE);
                        viewHolder5.lianxi.setText("联系客服");
                    } else {
                        viewHolder5.lianxi.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowReceived()).equals("1")) {
                        viewHolder5.sureget.setVisibility(View.VISIBLE);
                        viewHolder5.sureget.setText("确认收货");
                    } else {
                        viewHolder5.sureget.setVisibility(View.GONE);
                    }

                    if (StringToolKit.dealNullOrEmpty(bean.getShowComment()).equals("1")) {
                        viewHolder5.nowevalute.setVisibility(View.VISIBLE);
                        viewHolder5.nowevalute.setText("立即评价");
                    } else {
                        viewHolder5.nowevalute.setVisibility(View.GONE);
                    }


                    if (StringToolKit.dealNullOrEmpty(bean.getShowPay()).equals("1")) {
                        viewHolder5.nowpay.setVisibility(View.VISIBLE);
                        viewHolder5.nowpay.setText("立即支付");
                    } else {
                        viewHolder5.nowpay.setVisibility(View.GONE);
                    }
                }else{
                    viewHolder5.rl_action.setVisibility(View.GONE);
                }

                // An absent or empty retail product list blanks every product field and returns;
                // otherwise only element 0 is shown, and further products in the list are not
                // displayed.
                if (bean.getGetRetailProdDtlOutputBeanList() == null || bean.getGetRetailProdDtlOutputBeanList().size()==0) {
                    viewHolder5.iv_icon.setImageDrawable(null);
                    viewHolder5.labeldesc.setText("");
                    viewHolder5.name.setText("");
                    viewHolder5.price.setText("");
                    viewHolder5.count.setText("");
                    viewHolder5.orgprice.setText("");
                    viewHolder5.goods.setText("");
                    return;
                }

                // status is set a second time here, now with the raw name rather than through
                // dealNullOrEmpty.
                viewHolder5.status.setText(bean.getOrderStatusName());
                if (!StringToolKit.isNullOrEmpty(bean.getGetRetailProdDtlOutputBeanList().get(0).getSmallPicUrl())) {
                    ImageLoader.load(mContext, bean.getGetRetailProdDtlOutputBeanList().get(0).getSmallPicUrl(), viewHolder5.iv_icon);
                } else {
                    viewHolder5.iv_icon.setImageDrawable(null);
                }
                viewHolder5.labeldesc.setText(bean.getGetRetailProdDtlOutputBeanList().get(0).getLabelDesc());
                viewHolder5.name.setText(bean.getGetRetailProdDtlOutputBeanList().get(0).getProdDesc());
                viewHolder5.price.setText(bean.getGetRetailProdDtlOutputBeanList().get(0).getProdFinalAmt());
                // count gets a × prefix and goods repeats the same count in a sentence, both from
                // the first product: prodCount "3" gives "×3" and "共3件商品", even if later products
                // exist.
                viewHolder5.count.setText("×" + bean.getGetRetailProdDtlOutputBeanList().get(0).getProdCount());
                // orgprice is drawn struck through, a setting applied once in the ViewHolder5
                // constructor.
                viewHolder5.orgprice.setText(bean.getGetRetailProdDtlOutputBeanList().get(0).getProdAmt());
                viewHolder5.goods.setText("共" + bean.getGetRetailProdDtlOutputBeanList().get(0).getProdCount() + "件商品");
                viewHolder5.account.setText(bean.getPayPrice());
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions within mItems are typed by the order's type code; a position at or past
        // mItems.size(), e.g. position 5 in a list of 5, falls through to super.getItemViewType.
        if (position < mItems.size()) {
            OrderListBean orderListBean = (OrderListBean) mItems.get(position);
            // Exact string match on the code: 00410001 gives 0, 00410002 gives 1, 00410003 gives
            // 2, 00410004 gives 3, and every other code gives 4, the ViewHolder5 layout. A null
            // entry or null code throws NullPointerException here, since a switch on a String
            // dereferences it.
            switch (orderListBean.getOrderTypeCode()) {
                case "00410001"://月子中心旧版本
                    return 0;
                case "00410002":
                    //正规班
                    return 1;
                case "00410003"://母婴托管旧版本
                    return 2;
                case "00410004":
                    //保姆月嫂
                    return 3;
                default:
                    //商品
                    return 4;
            }
        }
        return super.getItemViewType(position);
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address)
        TextView address;//地址
        @BindView(R.id.day)
        TextView day;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.rl_action)
        RelativeLayout rl_action;
        @BindView(R.id.action)
        TextView action;

        /**
         * ButterKnife.bind fills the fields here, so they are usable as soon as the constructor
         * returns, which onCreateDefaultViewHolder relies on when it wires action right after
         * construction.
         */
        public ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for view type 1, with the same fields as ViewHolder4; rl_action is a LinearLayout
     * here, unlike in ViewHolder1 and ViewHolder3, so the layouts of the two groups cannot be
     * swapped.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;//价格
        @BindView(R.id.specialty)
        TextView specialty;//编号
        @BindView(R.id.level)
        TextView level;//星级
        @BindView(R.id.day)
        TextView day;//天数
        @BindView(R.id.account)
        TextView account;//总费用
        @BindView(R.id.rl_action)
        LinearLayout rl_action;
        @BindView(R.id.cancel)
        TextView cancel;//取消订单
        @BindView(R.id.tousu)
        TextView tousu;//投诉
        @BindView(R.id.nowpay)
        TextView nowpay;//立即支付
        @BindView(R.id.paywei)
        TextView paywei;
        @BindView(R.id.nowevalute)
        TextView nowevalute;
        @BindView(R.id.change)
        TextView change;//更换月嫂
        @BindView(R.id.fenqi)
        TextView fenqi;
        public ViewHolder2(View view) {
            super(view);
            // Binding happens once per holder; onBindDefaultViewHolder later changes only text,
            // images and visibility on these views.
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holder for view type 2 and for any number onCreateDefaultViewHolder does not list, inflated
     * from myorderfragment_type3_item; desc appears only in this holder.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;//价格
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.day)
        TextView day;//天数
        @BindView(R.id.account)
        TextView account;//总费用
        @BindView(R.id.rl_action)
        RelativeLayout rl_action;
        @BindView(R.id.action)
        TextView action;

        public ViewHolder3(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for view type 3, inflated from myorderfragment_type4_item; its field list is
     * identical to ViewHolder2's, which lets the bind code for cases 1 and 3 run in parallel.
     */
    public class ViewHolder4 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;//价格
        @BindView(R.id.specialty)
        TextView specialty;//编号
        @BindView(R.id.level)
        TextView level;//星级
        @BindView(R.id.day)
        TextView day;//天数
        @BindView(R.id.account)
        TextView account;//总费用
        @BindView(R.id.rl_action)
        LinearLayout rl_action;
        @BindView(R.id.cancel)
        TextView cancel;//取消订单
        @BindView(R.id.tousu)
        TextView tousu;//投诉
        @BindView(R.id.nowpay)
        TextView nowpay;//立即支付
        @BindView(R.id.paywei)
        TextView paywei;
        @BindView(R.id.nowevalute)
        TextView nowevalute;
        @BindView(R.id.change)
        TextView change;//更换育儿嫂
        @BindView(R.id.fenqi)
        TextView fenqi;

        public ViewHolder4(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for view type 4, inflated from myorderfragment_type5_item; it is the only holder with
     * lianxi, sureget, labeldesc, orgprice, count and goods.
     */
    public class ViewHolder5 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;//价格
        @BindView(R.id.orgprice)
        TextView orgprice;//原价
        @BindView(R.id.count)
        TextView count;//商品数量
        @BindView(R.id.goods)
        TextView goods;//商品数量
        @BindView(R.id.account)
        TextView account;//总费用
        @BindView(R.id.rl_action)
        LinearLayout rl_action;
        @BindView(R.id.cancel)
        TextView cancel;//取消订单
        @BindView(R.id.lianxi)
        TextView lianxi;//联系客服
        @BindView(R.id.nowpay)
        TextView nowpay;//立即支付
        @BindView(R.id.nowevalute)
        TextView nowevalute;
        @BindView(R.id.sureget)
        TextView sureget;
        @BindView(R.id.labeldesc)
        TextView labeldesc;

        public ViewHolder5(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // ORs the strike-through flag into the current paint flags so the other flags stay
            // set; done once here because the TextView keeps its paint across rebinds.
            orgprice.getPaint().setFlags(orgprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }
    }

    //立即评价
    public interface OnEvaluationClickListener {
        /**
         * Each callback receives the adapter position of the clicked row, which can be
         * RecyclerView.NO_POSITION (-1) while the holder has no current position; a receiver that
         * indexes the list with it has to check for -1 first.
         */
        void onEvaluationClick(int position);
    }

    //取消订单
    public interface OnCancelClickListener {
        void onCancelClick(int position);
    }
    //投诉
    public interface OnTousuClickListener {
        void onTousuClick(int position);
    }
    //更换育儿嫂
    public interface OnChangeClickListener {
        /**
         * Fired from the change button of view types 1 and 3; the label differs between them, but
         * the callback is the same.
         */
        void onChangeClick(int position);
    }
    //月嫂评价
    public interface OnNowEvaluationClickListener {
        void onNowEvaluationClick(int position);
    }
    //立即支付
    public interface OnNowPayClickListener {
        void onNowPayClick(int position);
    }
    //支付尾款
    public interface OnPayWeiClickListener {
        /**
         * Fired only from the paywei button of view types 1 and 3.
         */
        void onPayWeiClick(int position);
    }

    public interface OnLianXiClickListener {
        /**
         * Fired only by the lianxi button of view type 4 rows.
         */
        void onLianXiClick(int position);
    }

    public interface OnSureGetClickListener {
        /**
         * Fired only by the sureget button of view type 4 rows.
         */
        void onSureGetClick(int position);
    }

    // Resolves the clicked view's holder (stored as tag) to its adapter position
    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A view without a ViewHolder tag would fail this cast or throw NullPointerException.
            // getAdapterPosition gives the row's current position in the adapter rather than the
            // one it had when bound.
            onClick(((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition());
        }

        /**
         * Subclasses get only the position; mapping it to an order is left to them.
         */
        public abstract void onClick(int position);
    }

}
