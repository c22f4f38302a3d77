/*
 * Shows a school's details: a header with name, address and image banner, and two tabs hosting a
 * class list and a teacher list. The school passed in the launch intent drives everything.
 * initView creates the class tab, then one network request fills the header and feeds the class
 * list and, if it exists yet, the teacher list. Picking a class enables sign-up, which needs a
 * login, a server check and a chosen class before opening the info-entry screen. The call button
 * needs the phone permission before it shows a call dialog for the school's number.
 */
package com.garretia.app.ui.school.schooldetail;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.SchoolCarBean;
import com.garretia.app.bean.SchoolClassBean;
import com.garretia.app.bean.SchoolDetailBaseBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.SchoolDetailBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.school.InputInfoActivity;
import com.garretia.app.ui.shop.shop.ShopFragment;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.utils.transformer.GlideStringImageLoader;
import com.garretia.app.weight.CallDialog;
import com.garretia.app.weight.PermissionDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SchoolDetailActivity extends BaseActivity<SchoolDetailBinding> implements View.OnClickListener {
    /**
     * Prefix for the keys of the fragments map. The tab number is appended to it, so each tab gets
     * its own key.
     */
    public static final String TAG = ShopFragment.class.getSimpleName();

    private static final int TAB_CLASS = 1;
    private static final int TAB_TEACHER = 2;
    private static final int PERMISSION_REQUEST_CALL = 1001;

    /**
     * Only one permission is requested, so the result loop in onRequestPermissionsResult handles a
     * single entry.
     */
    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

    private SchoolCarBean schoolCar;
    /**
     * The fragment now on screen. switchTab compares against it to skip switching to the same tab,
     * and hides it when another tab is shown.
     */
    private Fragment currentFragment;
    private SchoolDetailBaseBean schoolDetail;

    private FragmentManager fragmentManager;
    /**
     * Created lazily in switchTab. It keeps each tab's fragment after first use so the tab is
     * reused along with its list and selection.
     */
    private Map<String, Fragment> fragments;

    private SchoolClassBean selectedClass; // 已选择的班级

    @Override
    protected void onHandleMessage(int msgWhat, Message msg) {

    }

    @Override
    protected void initView() {
        // Reads the extra that start() puts under "data". Without it the screen closes before any
        // listener or request is set up, so later code can assume schoolCar is set.
        schoolCar = getIntent().getParcelableExtra("data");
        if (schoolCar == null) {
            ToastUtils.show(R.string.data_error);
            finish();
            return;
        }

        binding.titleBar.setTitle(R.string.school_detail);

        binding.btnCall.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
        binding.layoutTab1.setOnClickListener(this);
        binding.layoutTab2.setOnClickListener(this);

        // The class tab must exist before loadSchoolDetail answers, because the success callback
        // looks it up in the fragments map to hand it the classes.
        switchTab(TAB_CLASS);

        // The loading state stays until the request callback switches to content or to error.
        binding.pointDataView.showLoading();
        loadSchoolDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCall:
                // 拨打客服
                if (PermissionUtils.requestPermissions(activity, permissions, PERMISSION_REQUEST_CALL)) {
                    // Calls at once only when requestPermissions returns true; otherwise the call
                    // is reached from onRequestPermissionsResult after the user answers.
                    callServicePhone();
                }
                break;
            case R.id.btnSignUp:
                // 报名
                if (UserManager.getInstance().isLoggedIn()) {
                    // Login is checked here, and signUp relies on it when it reads the account
                    // uid.
                    signUp();
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case R.id.layoutTab1:
                // 课程
                switchTab(TAB_CLASS);
                // Each tab switch scrolls to the top and swaps which of view1 and view2 is visible
                // to mark the active tab.
                binding.scrollView.smoothScrollTo(0, 0);
                binding.view1.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.GONE);
                break;
            case R.id.layoutTab2:
                // 老师
                switchTab(TAB_TEACHER);
                binding.scrollView.smoothScrollTo(0, 0);
                binding.view1.setVisibility(View.GONE);
                binding.view2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 切换tab
     * @param position 位置
     */
    private void switchTab(int position) {
        if (fragments == null) {
            fragments = new HashMap<>();
        }
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        Fragment targetFragment = null;

        // Keys join TAG and the tab number, so TAB_CLASS and TAB_TEACHER get distinct entries. A
        // hit reuses the fragment made earlier.
        if (fragments.containsKey(TAG + position)) {
            targetFragment = fragments.get(TAG + position);
        }

        if (targetFragment == null) {
            switch (position) {
                case TAB_CLASS:
                    targetFragment = new SchoolClassFragment();
                    ((SchoolClassFragment) targetFragment).setOnClassSelectListener(new SchoolClassFragment.OnClassSelectListener() {
                        @Override
                        public void onClassSelected(SchoolClassBean classBean) {
                            // Stores the choice that signUp reads and enables the sign-up button
                            // once any class is tapped.
                            binding.btnSignUp.setEnabled(true);
                            selectedClass = classBean;
                        }
                    });
                    break;
                case TAB_TEACHER:
                    targetFragment = new SchoolTeacherFragment();
                    // Arguments are set only when the details arrived before this tab was first
                    // opened. Otherwise the fragment starts empty and the load callback fills it
                    // through updateTeachers.
                    if (schoolDetail != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("SchoolCarBean", schoolCar);
                        bundle.putParcelableArrayList("teacher", schoolDetail.teacher);
                        targetFragment.setArguments(bundle);
                    }
                    break;
            }

            // Stored on first creation so later switches and the load callback find the same
            // instance.
            fragments.put(TAG + position, targetFragment);
        }

        // 无需切换时，仅在fragmentManager不可用后重新获取并继续
        if (targetFragment == null || currentFragment == targetFragment || isFinishing()) {
            if (!fragmentManager.isDestroyed()) {
                return;
            }
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction trans = fragmentManager.beginTransaction();
        // Trace: the switchTab(TAB_CLASS) from initView has no current fragment, so the class tab
        // is simply added. A first switchTab(TAB_TEACHER) adds the teacher tab and hides the class
        // tab. Going back to TAB_CLASS finds it already added, so it is only shown while the
        // teacher tab is hidden.
        if (targetFragment.isAdded()) {
            // commitAllowingStateLoss lets the transaction commit even after the activity state
            // was saved, at the cost of the change being lost if that state is restored.
            trans.show(targetFragment).hide(currentFragment).commitAllowingStateLoss();
        } else {
            if (currentFragment == null) {
                // 初始化，启动fragment
                trans.add(R.id.fl_content, targetFragment).commitAllowingStateLoss();
            } else {
                trans.add(R.id.fl_content, targetFragment).hide(currentFragment).commitAllowingStateLoss();
            }
        }
        // Updated only after the transaction is committed, so the hide calls above still refer to
        // the previous tab.
        currentFragment = targetFragment;
    }

    /**
     * 拨打客服
     */
    private void callServicePhone() {
        // The number comes from the intent's school object rather than the loaded details, so
        // calling works before the request finishes.
        if (!TextUtils.isEmpty(schoolCar.school_phone)) {
            CallDialog.getInstance(activity).show(activity, schoolCar.school_phone);
        } else {
            ToastUtils.show(R.string.error_get_service_phone);
        }
    }

    /**
     * 加载驾校详情
     */
    private void loadSchoolDetail() {
        // Uses the id of the school passed in. In the reply, the list field supplies the header,
        // price supplies the classes and teacher supplies the teacher tab.
        ServiceHub.getInstance().getSchoolService()
                .getSchoolDetail(schoolCar.id)
                .enqueue(new BaseResponseCallback<BaseResponse<SchoolDetailBaseBean>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<SchoolDetailBaseBean>> call, Response<BaseResponse<SchoolDetailBaseBean>> response) {
                        // The reply can arrive after the user has left; returning here avoids
                        // updating a screen that is closing.
                        if (isFinishing()) {
                            return;
                        }

                        schoolDetail = response.body().getData();
                        schoolDetail.dealNull();
                        binding.schoolName.setText(schoolDetail.list.school_name);
                        binding.schoolAddress.setText(schoolDetail.list.school_address);
                        // Configures and starts the image banner with the loaded image list, using
                        // Glide as its image loader.
                        binding.schoolImgs
                                .setImages(schoolDetail.list.image)
                                .setIndicatorGravity(7)
                                .setBannerStyle(2)
                                .setImageLoader(new GlideStringImageLoader())
                                .start();


                        ((SchoolClassFragment)fragments.get(TAG + TAB_CLASS)).setClasses(response.body().getData().price);

                        // The teacher tab exists only if the user opened it before the reply. If
                        // not, it is created later and receives these teachers as arguments.
                        if (fragments.get(TAG + TAB_TEACHER) != null) {
                            ((SchoolTeacherFragment) fragments.get(TAG + TAB_TEACHER)).updateTeachers(schoolCar, response.body().getData().teacher);
                        }

                        binding.pointDataView.showContent();
                    }

                    @Override
                    protected void handleError(Call<BaseResponse<SchoolDetailBaseBean>> call, Throwable t, Response<BaseResponse<SchoolDetailBaseBean>> response) {
                        // The base callback's handling runs first, then the page swaps its loading
                        // view for the error state.
                        super.handleError(call, t, response);
                        binding.pointDataView.showError();
                    }
                });
    }

    /**
     * 报名
     */
    private void signUp() {
        // Sends the logged-in account's uid to checkSchool. onClick calls this only after
        // isLoggedIn returned true.
        ServiceHub.getInstance().getSchoolService()
                .checkSchool(UserManager.getInstance().getAccount().uid)
                .enqueue(new BaseResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // The checkSchool body is not inspected, so any successful response moves
                        // on. The class choice is checked only after this server round trip.
                        if (isFinishing()) {
                            return;
                        }

                        // selectedClass is set only by the class tab's listener, so tapping
                        // sign-up before picking a class ends here with a prompt.
                        if (selectedClass == null) {
                            ToastUtils.show(R.string.chose_class);
                            return;
                        }

                        // Passes on the school id and the chosen class's id and money, then
                        // finishes so going back from the next screen skips this one.
                        InputInfoActivity.start(activity, schoolCar.id, selectedClass.id, selectedClass.money);
                        finish();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == PERMISSION_REQUEST_CALL) {
            // Each permission is paired with its result by index; if the lengths differ, nothing
            // is handled.
            if (permissions != null && grantResults != null && permissions.length == grantResults.length) {
                for (int i = 0; i < permissions.length; i ++) {
                    // A granted result calls straight away. A denied one shows a dialog whose
                    // button opens the app's settings so the permission can be turned on there.
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        callServicePhone();
                    } else {
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PermissionUtils.openAppSettings(activity);
                            }
                        };
                        PermissionDialog.show(activity, listener, null);
                    }
                }

            }
        }
    }

    /**
     * Puts the school under the "data" key that initView reads back with getParcelableExtra.
     */
    public static void start(Context context, SchoolCarBean schoolCarBean) {
        Intent i = new Intent(context, SchoolDetailActivity.class);
        i.putExtra("data", schoolCarBean);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_detail;
    }
}
