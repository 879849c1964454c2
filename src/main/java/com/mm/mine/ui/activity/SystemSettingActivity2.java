/*
 * Shows the settings screen: fixed rows that open other screens or log out, plus a list of
 * server-described configuration entries drawn by three row holders. initData fills the list from
 * the cached user config JSON, then replaces it with the server copy, and a
 * RefreshSystemSettingEvent reruns it. Each entry's type string picks its holder. Switch rows
 * write their value back through UserService.setUserConfig, page rows open a sub-list screen, and
 * jump rows open a screen or route by the entry's value. Switch rows look up their key by row
 * position, so newListparamBeen and the adapter contents must stay in the same order.
 */
package com.mm.mine.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.call.BeautyEnum;
import com.mm.framework.data.common.Config;
import com.mm.framework.data.home.event.CloseHomeEvent;
import com.mm.framework.data.personal.UserConfigInfo;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.data.personal.event.RefreshSystemSettingEvent;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.SettingService;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.AppSetUtil;
import com.mm.framework.utils.CheckValidUtil;
import com.mm.framework.utils.DimenUtil;
import com.mm.framework.utils.PaseJsonData;
import com.mm.framework.utils.SPUtil;
import com.mm.framework.utils.StringUtil;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.klog.KLog;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;
import com.mm.framework.widget.actionsheet.AlertDialog;
import com.mm.framework.widget.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.widget.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.widget.recyclerview.LinearLayoutManagerWrapper;
import com.mm.mine.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemSettingActivity2 extends MichatBaseActivity {

    SuperTextView stv_account;
    SuperTextView stvNewmsg;
    SuperTextView stvSetPrice;
    EasyRecyclerView easyrectclerview;
    SuperTextView stvDenial;
    SuperTextView stvAbout;
    SuperTextView stvUserhelp;
    SuperTextView stvCleanappspace;
    SuperTextView stv_say_hi;

    View viewNewBeauty;
    SwitchButton sbNewBeauty;

    /**
     * Shared by initData, which fetches the config, and by the switch rows, which save a changed
     * value.
     */
    UserService service = new UserService();

    private RecyclerArrayAdapter<UserConfigInfo.NewListparamBean> settingAdapter;
    /**
     * Codes for the entry type strings "button", "page" and "jump". getViewType maps a type string
     * to one of them and OnCreateViewHolder maps it back to a holder class.
     */
    public static int TYPE_BTN = 0;
    public static int TYPE_PAGE = 1;
    public static int TYPE_JUMP = 2;

    /**
     * Last config applied to the list. It is replaced by the parsed cache and again by each server
     * response that carries newlistparam.
     */
    UserConfigInfo userConfigInfo = new UserConfigInfo();
    /**
     * Entries currently shown. The adapter starts on this list, and initData reassigns it just
     * before each addAll, so index i here holds the entry the adapter shows at row i.
     */
    List<UserConfigInfo.NewListparamBean> newListparamBeen = new ArrayList<UserConfigInfo.NewListparamBean>();

    @Override
    protected void initTopTitleBar() {
        titleBar.setCenterText(getResources().getString(R.string.home_setting_tab), R.color.base_color_393c3f);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.white);
        titleBar.setTitleBarCall(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemsetting2;
    }

    @Override
    protected void initView() {
        setStatusBar();
        // The help row is hidden, although onViewClicked still handles its id.
        stvUserhelp.setVisibility(View.GONE);
        settingAdapter = new RecyclerArrayAdapter<UserConfigInfo.NewListparamBean>(this,newListparamBeen) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int type) {
                // A code with no matching holder returns null. getViewType only produces the three
                // known codes, so it never leads here.
                if (type == TYPE_BTN)
                    return new SettingButtonViewHolder(viewGroup);
                else if (type == TYPE_PAGE)
                    return new SettingPageViewHolder(viewGroup);
                else if (type == TYPE_JUMP)
                    return new SettingJumpViewHolder(viewGroup);
                return null;
            }

            @Override
            public int getViewType(int position) {
                // Example: type "page" gives TYPE_PAGE (1) and a SettingPageViewHolder. An empty,
                // null or unknown type such as "toggle" falls through to 0, the same code as
                // TYPE_BTN, and is drawn as a switch row.
                UserConfigInfo.NewListparamBean item = getItem(position);
                if (!StringUtil.isEmpty(item.type) && item.type.equals("button")) {
                    return TYPE_BTN;
                } else if (!StringUtil.isEmpty(item.type) && item.type.equals("page")) {
                    return TYPE_PAGE;
                } else if (!StringUtil.isEmpty(item.type) && item.type.equals("jump")) {
                    return TYPE_JUMP;
                }
                return 0;
            }
        };
        easyrectclerview.setAdapter(settingAdapter);
        // The call is guarded because setNestedScrollingEnabled on a view needs API 21. With it
        // off, the list does not run its own nested scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            easyrectclerview.setNestedScrollingEnabled(false);
        }
        easyrectclerview.setLayoutManager(new LinearLayoutManagerWrapper(this));
        // Divider colour is #f1f1f1, and the three sizes are converted from 0.5dp, 12dp and 12dp
        // to pixels for the current screen density.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#f1f1f1"), DimenUtil.dp2px(this, 0.5f), DimenUtil.dp2px(this, 12), DimenUtil.dp2px(this, 12));
        // No divider is drawn below the final row.
        itemDecoration.setDrawLastItem(false);
        easyrectclerview.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initData() {

        // The beauty toggle is made visible only for the TWO and THREE modes. Otherwise it keeps
        // the visibility set in the layout.
        if (Config.openBeauty == BeautyEnum.TWO || Config.openBeauty == BeautyEnum.THREE){
            viewNewBeauty.setVisibility(View.VISIBLE);


            // Checked is the inverse of the stored old-beauty flag. It is set without firing the
            // listener, so opening the screen shows no toast and writes nothing.
            sbNewBeauty.setCheckedNoEvent(!AppSetUtil.getOldBeauty());
        }

        // Show the cached config first, then refresh it from the server
        SPUtil spUtil = new SPUtil(UserConstants.SP_SETTING);
        // Cached JSON is stored under the GET_USER_CONFIG request key. An empty string means there
        // is no cache, and the code goes straight to the server request.
        String userconfigjson = spUtil.getString(HttpApi.UserConfig.GET_USER_CONFIG, "");
        if (!StringUtil.isEmpty(userconfigjson)) {
            // A null parse result leaves the list as it was.
            userConfigInfo = UserConfigInfo.fromJson(userconfigjson);
            if (userConfigInfo != null) {
                // The list is cleared before newlistparam is checked, so a cached config without
                // it leaves the list empty.
                settingAdapter.clear();
                if (userConfigInfo.newlistparam != null) {
                    newListparamBeen = userConfigInfo.newlistparam;
                    settingAdapter.addAll(newListparamBeen);
                    settingAdapter.setNotifyOnChange(true);
                }
            }
        }
        // This runs even when the cache was shown, and its response replaces the cached rows.
        // Failure is only logged, so whatever rows are shown stay on screen.
        service.getUserConfig(new ReqCallback<UserConfigInfo>() {
            @Override
            public void onSuccess(UserConfigInfo data) {
                // The adapter is cleared before the null check, so a response without newlistparam
                // empties the list and keeps the earlier userConfigInfo.
                settingAdapter.clear();
                if (data.newlistparam != null) {
                    userConfigInfo = data;
                    newListparamBeen = userConfigInfo.newlistparam;
                    settingAdapter.addAll(newListparamBeen);
                    settingAdapter.setNotifyOnChange(true);
                }
            }

            @Override
            public void onFail(int i, String s) {
                KLog.d(s);
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();

        // Checked means the new beauty version. The stored old-beauty flag is written as the
        // inverse, and a toast names the version chosen.
        sbNewBeauty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Toast.makeText(SystemSettingActivity2.this, isChecked? "使用新版美颜" : "使用老版美颜",Toast.LENGTH_SHORT).show();
                AppSetUtil.setOldBeauty(!isChecked);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and routes the fixed rows' clicks to onViewClicked through
        // SystemSettingActivity2_ViewBinding.
        ButterKnife.bind(this);
        // Registration lets onEventBus receive RefreshSystemSettingEvent. It is paired with
        // unregister in onDestroy so the finished activity is no longer a subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches clicks on the fixed rows by view id. Most branches just open a screen.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.stv_account) {
            startActivity(new Intent(this, AccountTypeActivity.class));
        } else if (id == R.id.stv_newmsg) {
            startActivity(new Intent(this, SystemSettingMessageActivity.class));
        } else if (id == R.id.stv_say_hi) {
            startActivity(new Intent(mContext, SayHiTipActivity.class));
        } else if (id == R.id.stv_about) {
            RouterUtil.Mine.navAbout();
        } else if (id == R.id.stv_exit) {
            loginOut();
        } else if (id == R.id.stv_denial) {
            startActivity(new Intent(mContext, DenialListActivity.class));
        } else if (id == R.id.stv_userhelp) {
            // The help link comes from the "sys_setting" preferences under "helps_url". With no
            // stored link, the click does nothing.
            SPUtil spUtil = new SPUtil("sys_setting");
            String helpsurl = spUtil.getString("helps_url", "");
            if (!StringUtil.isEmpty(helpsurl))
                PaseJsonData.parseWebViewTag(helpsurl,this);
        } else if (id == R.id.stv_cleanappspace) {
            startActivity(new Intent(mContext, CleanAppCacheActivity.class));
        } else if (id == R.id.stv_set_price) {
            startActivity(new Intent(mContext, SetUserPriceActivityNew.class));
        } else if (id == R.id.stv_xieyi) {
            startActivity(new Intent(mContext, SettingXieyiActivity.class));
        } else if (id == R.id.stv_youth) {
            startActivity(new Intent(mContext, YouthActivity.class));
        }
    }

    /**
     * Asks for confirmation before logging out.
     */
    private void loginOut() {
        AlertDialog dialog = new AlertDialog(mContext).builder();
        dialog.setTitle("提示");
        dialog.setMsg("确定退出登录？");
        // The positive slot carries the cancel label and has an empty handler. The logout action
        // sits in the negative slot.
        dialog.setPositiveButton("取消", R.color.base_color_000000, view -> {
        });
        dialog.setNegativeButton("确认", R.color.base_color_999999, view -> {
            SettingService service = new SettingService();
            // On success, CloseHomeEvent(true) is posted on the event bus, and this method does
            // not finish the activity itself. On failure, the server's message is shown as a
            // toast.
            service.logout(new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    EventBus.getDefault().post(new CloseHomeEvent(true));
                }

                @Override
                public void onFail(int i, String s) {
                    Toast.makeText(SystemSettingActivity2.this, s, Toast.LENGTH_SHORT).show();
                }
            });
        });
        dialog.show();

    }


    /**
     * Delivered on the main thread, so initData can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshSystemSettingEvent refreshSystemSettingEvent) {
        // isDestroyed needs API 17, and this check is only made from API 18 up. Below that, the
        // refresh runs without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        }
        if (refreshSystemSettingEvent != null) {
            // Reruns the whole load: beauty switch state, cached rows, then a fresh server
            // request.
            initData();
        }
    }

    /**
     * Row for a "button" entry, or any entry with an unrecognised type. It has a title, an
     * optional hint, and a switch whose state mirrors the entry's value.
     */
    public class SettingButtonViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {

        TextView tvButtoname = $(R.id.tv_buttoname);
        TextView tvHint = $(R.id.tv_hint);
        SwitchButton sbSwitchbutton = $(R.id.sb_switchbutton);

        public SettingButtonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systembuttonsetting);
        }

        @Override
        public void setData(UserConfigInfo.NewListparamBean data) {
            super.setData(data);
            tvButtoname.setText(data.name);
            if (!StringUtil.isEmpty(data.desc)) {
                tvHint.setText(data.desc);
                tvHint.setVisibility(View.VISIBLE);
            } else
                tvHint.setVisibility(View.GONE);
            // Only the exact string "1" counts as on, and any other value shows off. The state is
            // set without an event, so the listener left from a previous bind of this recycled
            // holder is not fired.
            if (data.value.equals("1")) {
                sbSwitchbutton.setCheckedNoEvent(true);
            } else {
                sbSwitchbutton.setCheckedNoEvent(false);
            }
            // A fresh listener is attached on every bind and replaces the previous one, so it
            // always uses the current entry.
            sbSwitchbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // VIP-only setting: restore the switch and offer the VIP page instead
                    if (!StringUtil.isEmpty(data.viplevle) && Integer.valueOf(data.viplevle) != 0) {
                        if (data.value.equals("1")) {
                            sbSwitchbutton.setCheckedNoEvent(true);
                        } else {
                            sbSwitchbutton.setCheckedNoEvent(false);
                        }
                        AlertDialog dialog = new AlertDialog(getContext()).builder();
                        dialog.setMsg(getResources().getString(R.string.no_vip1));
                        dialog.setPositiveButton(getResources().getString(R.string.open_vip), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouterUtil.Pay.navNobleCenterActivity("", "setting");

                            }
                        });
                        dialog.setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });

                        // Example: viplevle "2" reverts the switch to match value and shows this
                        // non-cancelable dialog, whose open button routes with "setting" as the
                        // source. "0" or an empty viplevle lets the change through.
                        dialog.setCancelable(false);
                        dialog.show();
                        return;
                    }
                    // The switch already shows the new state. value is the string sent to the
                    // server: "1" for on, "0" for off.
                    String value = checked ? "1" : "0";

                    // The key is read from newListparamBeen by the holder's current position, not
                    // from data, so this relies on that list matching the adapter's row order.
                    service.setUserConfig(newListparamBeen.get(getPosition()).key, value, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Re-applies the requested state without an event and shows the
                            // enabled or closed toast.
                            if (value.equals("1")) {
                                sbSwitchbutton.setCheckedNoEvent(true);
                                ToastUtil.showShortToastCenter(SystemSettingActivity2.this, getResources().getString(R.string.start_success));
                            } else {
                                sbSwitchbutton.setCheckedNoEvent(false);
                                ToastUtil.showShortToastCenter(SystemSettingActivity2.this, getResources().getString(R.string.close1));
                            }
                            KLog.d(data);
                        }

                        @Override
                        public void onFail(int i, String s) {
                            KLog.d(s);
                            // Revert the switch to its state before the change
                            String net_fail = getResources().getString(R.string.net_fail);
                            if (value.equals("1")) {
                                sbSwitchbutton.setCheckedNoEvent(false);
                                ToastUtil.showShortToastCenter(SystemSettingActivity2.this, net_fail);
                            } else {
                                sbSwitchbutton.setCheckedNoEvent(true);
                                ToastUtil.showShortToastCenter(SystemSettingActivity2.this, net_fail);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Row for a "page" entry. Tapping it passes the whole entry as the "lists" parcelable and its
     * name as "title" to SystemSettingItemActivity.
     */
    public class SettingPageViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {

        SuperTextView stvPage = $(R.id.stv_page);

        public SettingPageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systempagesetting);
        }

        @Override
        public void setData(UserConfigInfo.NewListparamBean data) {
            super.setData(data);
            stvPage.setLeftString(data.name);
            stvPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An entry whose lists is null or empty does nothing when tapped.
                    if (data.lists == null || data.lists.size() <= 0)
                        return;
                    Intent intent = new Intent(SystemSettingActivity2.this, SystemSettingItemActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("lists", data);
                    bundle.putString("title", data.name);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Row for a "jump" entry, sharing the page row layout. The entry's value chooses the
     * destination.
     */
    public class SettingJumpViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {

        SuperTextView stvPage = $(R.id.stv_page);

        public SettingJumpViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systempagesetting);
        }

        @Override
        public void setData(UserConfigInfo.NewListparamBean data) {
            super.setData(data);
            stvPage.setLeftString(data.name);

            stvPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a value containing "set_secure" opens SettingXieyiActivity with the
                    // entry as "lists". Any other value goes to the router along with
                    // CheckValidUtil.isIntermal's result for it and the entry name.
                    if (data.value.contains("set_secure")) {
                        Intent intent = new Intent(SystemSettingActivity2.this, SettingXieyiActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("lists", data);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        RouterUtil.App.navToIntermalActivity(getContext(), CheckValidUtil.isIntermal(data.value), data.value, data.name, "", "");
                    }
                }
            });
        }
    }

}
