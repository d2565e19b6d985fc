/*
 * One row of the home node list. The constructor splits the entity tag on a literal "||" into
 * name, tier and icon, then picks the tier badge and its visibility, plus the selected and
 * unselected drawables according to the history flag. The latency shown is a random value from 47
 * to 68 ms, set at creation and then replaced every second. A Timer picks each new value and hands
 * it to HomeViewModel.resetItemNetSpeed on the main thread, and the timer cancels itself once the
 * row leaves the list. Tapping a row of any tier except "0" opens the network page and posts a
 * NetworkNodeSwitchEvent; tier "0" rows use the parent's single selection.
 */
package com.oblevia.app.ui.tab_bar.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.oblevia.app.R;
import com.oblevia.app.entity.NodesListsEntity;
import com.oblevia.app.entity.event.NetworkNodeSwitchEvent;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ThreadLocalRandom;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class HomeNetWorkItemViewModel extends ItemViewModel<HomeViewModel> {

    public Drawable drawableImg;
    public ObservableField<NodesListsEntity.OutboundsBean> entity = new ObservableField<>();
    public ObservableField<Boolean> isSelect = new ObservableField<>();
    public ObservableField<String> speed = new ObservableField<>();

    /**
     * GONE for tier "0" rows and VISIBLE for every other tier.
     */
    public int isVisible = View.VISIBLE;
    public Drawable selectImg;
    public Drawable noSelectImg;
    //背景图片选中和未选中
    public Drawable selectBg;
    public Drawable noSelectBg;
    //字体颜色选中和未选中
    public int unSelectColor;
    public int selectColor;

    /**
     * Chooses the enter-arrow icons and the home select background instead of the check icons.
     */
    public boolean isHistoryNodes = false;


    public String nodeName;
    public String nodeIcon;
    public Drawable vip;
    /**
     * One timer per row, started in the constructor and stopped only by a tick that finds the row
     * gone from the list.
     */
    private Timer timer;
    private Handler handler;

    //选中的监听事件
    public BindingCommand itemSelectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //网络的监听事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {//点击选中

            // \Q..\E quotes the bars, so the split is on the literal "||" and not on a regex
            // alternation of empty strings; for example "A||1||b" gives ["A","1","b"].
            String[] split = entity.get().getTag().split("\\Q||\\E");
            // Rows of a non-zero tier never take part in selection. The posted value is the tier
            // plus 99, so "1" posts 100 and "2" posts 101.
            if (split.length > 1 && !split[1].equals("0")) {

                TabBarActivity activity = (TabBarActivity) ReflectionUtils.getActivity();
                activity.showNetworkPage();
                // Waits 500 ms after showing the network page before posting, on a Handler bound
                // to the thread that handled the click.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        RxBus.getDefault().post(new NetworkNodeSwitchEvent(Integer.parseInt(split[1]) + 99));
                    }
                }, 500);//0.5秒后执行Runnable中的run方法

            } else {
                // A row that is already selected ignores the tap, so no repeat change event is
                // posted. Otherwise isSelect is false, the parent is passed true, and every other
                // row is cleared.
                if (Boolean.TRUE.equals(isSelect.get())) {
                    return;
                }
                //把其他的设置为false
                viewModel.resetSelectionStatus(HomeNetWorkItemViewModel.this, Boolean.FALSE.equals(isSelect.get()));

            }

        }
    });

    //长按的监听事件
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    public HomeNetWorkItemViewModel(HomeViewModel viewModel, NodesListsEntity.OutboundsBean entity, boolean isHistoryNodes) {
        super(viewModel);
        this.entity.set(entity);
        isSelect.set(false);
        this.isHistoryNodes = isHistoryNodes;
        if (isHistoryNodes) {
            selectImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_check_enter);
            noSelectImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_enter);
        } else {
            selectImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.img_select);
            noSelectImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.img_no_select);
        }

        if (isHistoryNodes) {
            selectBg = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.node_home_select_bg);
            noSelectBg = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.home_node_bg);
        } else {
            selectBg = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.node_select_bg);
            noSelectBg = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.home_node_bg);
        }

        unSelectColor = Color.parseColor("#66333333");
        selectColor = Color.parseColor("#FD9555");
        // The tag needs at least three parts; with fewer, reading list[2] throws
        // ArrayIndexOutOfBoundsException.
        String[] list = entity.getTag().split("\\Q||\\E");

        nodeName = list[0];
        nodeIcon = list[2];

        // Tier "0" hides the badge, "1" shows node_vip, and any other value shows the SVIP badge.
        if (list[1].equals("0")) {
            isVisible = View.GONE;
            vip = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
        } else if (list[1].equals("1")) {
            vip = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.node_vip);
            isVisible = View.VISIBLE;
        } else {
            vip = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_ssvip);
            isVisible = View.VISIBLE;
        }


        //自动生成一个随机数
        int randomNumber = ThreadLocalRandom.current().nextInt(47, 69);
        // nextInt excludes its upper bound, so the value is 47 to 68; it is also stored on the
        // entity as the text for its speed.
        speed.set(randomNumber + " ms");
        entity.setNetSpeed(randomNumber + " ms");
        // The Timer runs on its own background thread, so updates are posted to this main-thread
        // Handler before they touch bound fields.
        handler = new Handler(Looper.getMainLooper());
        timer = new Timer();
        // 注册定时任务
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each tick draws a new value in the same 47 to 68 range.
                int randomNumber = ThreadLocalRandom.current().nextInt(47, 69);
                // 切回主线程更新网速
                handler.post (new Runnable() {
                    @Override
                    public void run() {
                        // A row no longer in the list, replaced or cleared, stops its timer.
                        if (getPosition() < 0) {
                            timer.cancel();
                            return;
                        }
                        // 用随机生成的数值作为网速值
                        viewModel.resetItemNetSpeed(HomeNetWorkItemViewModel.this, randomNumber + " ms");
                    }
                });
            }
        }, 1000, 1000); // 每1秒钟执行一次任务


    }


    /**
     * 返回位置
     */
    public int getPosition() {
        //根据Item数据获取在列表中的位置
        return viewModel.getItemPosition(this);
    }


}
