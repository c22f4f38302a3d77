/*
 * Turns layout resources into binding objects for the app's screens, fragments and toasts.
 * getDataBinder takes a root view and its layout id, checks that the view's tag is the exact
 * string expected for that layout, and builds the matching binding. getLayoutId does the reverse,
 * turning a tag string back into a layout id. For each layout listed in both methods, the tag that
 * getLayoutId accepts is the same "layout/<name>_0" string that getDataBinder requires for the id
 * it returns. convertBrIdToString is a separate id-to-name lookup that does not touch either
 * layout table.
 */
package android.databinding;

import android.view.View;

import com.garretia.app.R;
import com.garretia.app.databinding.MyCarListBinding;
import com.garretia.app.databinding.MyMessageBinding;
import com.garretia.app.databinding.ActivityMyOrderBinding;
import com.garretia.app.databinding.ActivityMyServiceBinding;
import com.garretia.app.databinding.ActivityNewsDetailBinding;
import com.garretia.app.databinding.ActivityNewsMainBinding;
import com.garretia.app.databinding.ActivityOnlineMessageBinding;
import com.garretia.app.databinding.ActivityOwnOrderBinding;
import com.garretia.app.databinding.ActivityPayBinding;
import com.garretia.app.databinding.ActivityPointsBinding;
import com.garretia.app.databinding.ActivityPointsHisBinding;
import com.garretia.app.databinding.ActivityProductDetailBinding;
import com.garretia.app.databinding.ActivityQubaoyangBinding;
import com.garretia.app.databinding.ActivityQuestionDetailBinding;
import com.garretia.app.databinding.ActivityRegistBinding;
import com.garretia.app.databinding.ActivityRequestResultBinding;
import com.garretia.app.databinding.ResetPassBinding;
import com.garretia.app.databinding.SaveBinding;
import com.garretia.app.databinding.SchoolCarBinding;
import com.garretia.app.databinding.SchoolDetailBinding;
import com.garretia.app.databinding.SelectCarBrandBinding;
import com.garretia.app.databinding.ServiceBinding;
import com.garretia.app.databinding.ActivityServiceDetailBinding;
import com.garretia.app.databinding.ActivityServiceListBinding;
import com.garretia.app.databinding.ActivitySettingBinding;
import com.garretia.app.databinding.ActivitySettingPersonalBinding;
import com.garretia.app.databinding.ActivityShareActivityBinding;
import com.garretia.app.databinding.ActivityShopBinding;
import com.garretia.app.databinding.ActivitySplashBinding;
import com.garretia.app.databinding.ActivityTeacherDetailBinding;
import com.garretia.app.databinding.ActivityUpLoadCardBinding;
import com.garretia.app.databinding.ActivityVipCommentBinding;
import com.garretia.app.databinding.ActivityWebBinding;
import com.garretia.app.databinding.FragmentOrderBinding;
import com.garretia.app.databinding.FragmentHomeBinding;
import com.garretia.app.databinding.InsuranceFragmentBinding;
import com.garretia.app.databinding.MedalFragmentBinding;
import com.garretia.app.databinding.MineFragmentBinding;
import com.garretia.app.databinding.MineCenterFragmentBinding;
import com.garretia.app.databinding.MyGiftBagBinding;
import com.garretia.app.databinding.NewCarBinding;
import com.garretia.app.databinding.NewsListBinding;
import com.garretia.app.databinding.OldCarBinding;
import com.garretia.app.databinding.RecommandBinding;
import com.garretia.app.databinding.SchoolCarBinding2;
import com.garretia.app.databinding.ServiceBinding2;
import com.garretia.app.databinding.FragmentShopBinding;
import com.garretia.app.databinding.FragmentVipShopBinding;
import com.garretia.app.databinding.ToastIconTextBinding;
import com.garretia.app.databinding.ToastTextBinding;
import com.garretia.app.databinding.ActivityCarDetailBinding;

/**
 * Maps layout ids and layout tags to the generated binding classes.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Has no instance fields and does no work. Every method works only from its arguments and fixed
   * tables, so one instance can serve any number of lookups in any order.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds a new binding object on every call and keeps no cache, so two calls with the same view
   * give two distinct bindings. A known layout id whose view has a missing or wrong tag throws. An
   * unknown layout id returns null, and the view's tag is never read in that case. This method
   * reads only the view's tag; the view itself goes to the binding's constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The lookup is split into four switches on the same layoutId. Every matching case either
    // returns or throws, so control reaches the next switch only when no label in this one
    // matched. Each layout name appears in only one of the four switches, so at most one case in
    // the whole method can match a given id. Because these are plain Java case labels, each
    // R.layout value used here must be a compile-time constant, or the class will not compile.
    switch(layoutId) {
      // Every case follows the same three steps: read the tag, reject null, then require the exact
      // tag string for this layout. For example, R.layout.activity_car_config with a view tagged
      // "layout/activity_car_config_0" passes both checks and yields a CarConfigBinding. The same
      // id with a view tagged "layout/activity_car_config_1" fails the equals test and throws
      // IllegalArgumentException.
      case R.layout.activity_car_config: {
        // The tag is read once into a local, so the null check, the equals test and the exception
        // message all see the same object, even if the view's tag were changed between reads.
        Object tag = view.getTag();
        // A missing tag is reported with a plain RuntimeException, while a wrong tag gets
        // IllegalArgumentException. IllegalArgumentException is a subclass of RuntimeException, so
        // a caller that catches only IllegalArgumentException still sees the missing-tag case
        // propagate.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so the call cannot fail on the tag's type. A tag
        // that is not a String, such as an Integer, is never equal to the literal and ends in the
        // IllegalArgumentException below. The match is exact and case-sensitive, with no trimming
        // or prefix matching.
        if(!"layout/activity_car_config_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_config is invalid. Received: " + tag);
        }
        // The binding class name does not have to follow the layout name: activity_car_config
        // yields CarConfigBinding, not a class named after the full layout. This switch, not a
        // naming rule, decides which class a layout produces. Classes that are not imported above
        // are written here with their full package name.
        return new com.garretia.app.databinding.CarConfigBinding(bindingComponent, view);
      }
      case R.layout.activity_car_detail: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_car_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
        }
        // The binding receives the caller's bindingComponent as it was passed in, along with the
        // same view whose tag was just checked. Any further checks on the view's contents happen
        // in the binding's constructor, not here.
        return new ActivityCarDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_car_electric: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_car_electric_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_electric is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityCarElectricBinding(bindingComponent, view);
      }
      case R.layout.activity_chose_get_car_type: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_chose_get_car_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_chose_get_car_type is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityChoseGetCarTypeBinding(bindingComponent, view);
      }
      case R.layout.activity_chose_invoice: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_chose_invoice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_chose_invoice is invalid. Received: " + tag);
        }
        // Here too the returned class drops part of the layout name: activity_chose_invoice yields
        // ChoseInvoiceBinding. Code that casts the result must cast to the class named in this
        // case.
        return new com.garretia.app.databinding.ChoseInvoiceBinding(bindingComponent, view);
      }
      case R.layout.activity_chose_teach: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_chose_teach_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_chose_teach is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ChoseTeachBinding(bindingComponent, view);
      }
      case R.layout.activity_content: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ContentBinding(bindingComponent, view);
      }
      case R.layout.activity_edit_car_vin: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_edit_car_vin_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_car_vin is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.EditCarVinBinding(bindingComponent, view);
      }
      case R.layout.activity_edit_distance: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_edit_distance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_distance is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.EditDistanceBinding(bindingComponent, view);
      }
      case R.layout.activity_edit_engine_number: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_edit_engine_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_engine_number is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.EditEngineNumberBinding(bindingComponent, view);
      }
      case R.layout.activity_edit_license: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_edit_license_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_license is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityEditLicenseBinding(bindingComponent, view);
      }
      case R.layout.activity_edit_my_nickname: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_edit_my_nickname_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_edit_my_nickname is invalid. Received: " + tag);
        }
        // The layout is activity_edit_my_nickname but the class is ActivityEditNicknameBinding.
        // Renaming either side means changing both this case and the matching tag entry in
        // getLayoutId.
        return new com.garretia.app.databinding.ActivityEditNicknameBinding(bindingComponent, view);
      }
      case R.layout.activity_find_pass: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_find_pass_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_find_pass is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityFindPassBinding(bindingComponent, view);
      }
      case R.layout.activity_gift_bag: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_gift_bag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gift_bag is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityGiftBagBinding(bindingComponent, view);
      }
      case R.layout.activity_gift_bag_detail: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_gift_bag_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gift_bag_detail is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityGiftBagDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_group_order: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_group_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_group_order is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityGroupOrderBinding(bindingComponent, view);
      }
      case R.layout.activity_hot_sell: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_hot_sell_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hot_sell is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityHotSellBinding(bindingComponent, view);
      }
      // activity_input_buy_car_info and activity_input_info below are separate layouts with
      // separate ids and tags. A view tagged for one and passed with the other's id fails the
      // exact equals test and throws.
      case R.layout.activity_input_buy_car_info: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_input_buy_car_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_input_buy_car_info is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityInputBuyCarInfoBinding(bindingComponent, view);
      }
      case R.layout.activity_input_info: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_input_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_input_info is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityInputInfoBinding(bindingComponent, view);
      }
      case R.layout.activity_insurance: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_insurance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityInsuranceBinding(bindingComponent, view);
      }
      case R.layout.activity_jian_che: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_jian_che_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_jian_che is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityJianCheBinding(bindingComponent, view);
      }
      case R.layout.activity_leader: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_leader_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_leader is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityLeaderBinding(bindingComponent, view);
      }
      case R.layout.activity_lever_desc: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_lever_desc_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_lever_desc is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityLeverDescBinding(bindingComponent, view);
      }
      case R.layout.activity_login: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityLoginBinding(bindingComponent, view);
      }
      // activity_main and activity_main_xj are distinct cases. A view tagged
      // "layout/activity_main_0" passed with R.layout.activity_main_xj lands in the next case and
      // throws, because that case requires the full "layout/activity_main_xj_0" string.
      case R.layout.activity_main: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityMainBinding(bindingComponent, view);
      }
      case R.layout.activity_main_xj: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_main_xj_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main_xj is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.ActivityMainXjBinding(bindingComponent, view);
      }
      case R.layout.activity_may_like: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_may_like_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_may_like is invalid. Received: " + tag);
        }
        // activity_may_like yields MayLikeBinding, again without the Activity prefix in the class
        // name.
        return new com.garretia.app.databinding.MayLikeBinding(bindingComponent, view);
      }
      case R.layout.activity_member_center: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_member_center_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.MemberCenterBinding(bindingComponent, view);
      }
      case R.layout.activity_my_car_edit: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_my_car_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_car_edit is invalid. Received: " + tag);
        }
        return new com.garretia.app.databinding.MyCarEditBinding(bindingComponent, view);
      }
      case R.layout.activity_my_car_list: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_my_car_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_car_list is invalid. Received: " + tag);
        }
        return new MyCarListBinding(bindingComponent, view);
      }
      case R.layout.activity_my_message: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_my_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
        }
        return new MyMessageBinding(bindingComponent, view);
      }
      case R.layout.activity_my_order: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_my_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
      }
      case R.layout.activity_my_service: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_my_service_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_my_service is invalid. Received: " + tag);
        }
        return new ActivityMyServiceBinding(bindingComponent, view);
      }
      case R.layout.activity_news_detail: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_news_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        return new ActivityNewsDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_news_main: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_news_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_news_main is invalid. Received: " + tag);
        }
        return new ActivityNewsMainBinding(bindingComponent, view);
      }
      case R.layout.activity_online_message: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_online_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_online_message is invalid. Received: " + tag);
        }
        return new ActivityOnlineMessageBinding(bindingComponent, view);
      }
      case R.layout.activity_own_order: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_own_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_own_order is invalid. Received: " + tag);
        }
        return new ActivityOwnOrderBinding(bindingComponent, view);
      }
      case R.layout.activity_pay: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        return new ActivityPayBinding(bindingComponent, view);
      }
      case R.layout.activity_points: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_points_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_points is invalid. Received: " + tag);
        }
        return new ActivityPointsBinding(bindingComponent, view);
      }
      // activity_points_his has its own id and its own "_his" tag. A view tagged
      // "layout/activity_points_0" is rejected here even though that tag is valid for
      // activity_points above.
      case R.layout.activity_points_his: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_points_his_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_points_his is invalid. Received: " + tag);
        }
        return new ActivityPointsHisBinding(bindingComponent, view);
      }
      case R.layout.activity_product_detail: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_product_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        return new ActivityProductDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_qubaoyang: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_qubaoyang_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_qubaoyang is invalid. Received: " + tag);
        }
        return new ActivityQubaoyangBinding(bindingComponent, view);
      }
      case R.layout.activity_question_detail: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_question_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        return new ActivityQuestionDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_regist: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_regist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        return new ActivityRegistBinding(bindingComponent, view);
      }
      case R.layout.activity_request_result: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_request_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_request_result is invalid. Received: " + tag);
        }
        return new ActivityRequestResultBinding(bindingComponent, view);
      }
      case R.layout.activity_reset_pass: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_reset_pass_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_reset_pass is invalid. Received: " + tag);
        }
        // activity_reset_pass yields ResetPassBinding, and activity_save below yields SaveBinding.
        // Both classes are imported, so they appear here without a package.
        return new ResetPassBinding(bindingComponent, view);
      }
      case R.layout.activity_save: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_save_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_save is invalid. Received: " + tag);
        }
        // This is the last label of the first switch, which has no default. Any id not matched so
        // far leaves this switch and is tested against the next one.
        return new SaveBinding(bindingComponent, view);
      }
    }
    // The second switch covers the remaining activity layouts from activity_school_car onward. It
    // follows the same null-then-equals check, and an unmatched id falls through to the fragment
    // switch.
    switch(layoutId) {
      case R.layout.activity_school_car: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_school_car_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_school_car is invalid. Received: " + tag);
        }
        // activity_school_car yields SchoolCarBinding, while fragment_school_car in the third
        // switch yields SchoolCarBinding2. The two are different classes built for different ids
        // and tags, so a cast to one will fail for a result built from the other layout.
        return new SchoolCarBinding(bindingComponent, view);
      }
      case R.layout.activity_school_detail: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_school_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_school_detail is invalid. Received: " + tag);
        }
        return new SchoolDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_select_car_brand: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_select_car_brand_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_select_car_brand is invalid. Received: " + tag);
        }
        return new SelectCarBrandBinding(bindingComponent, view);
      }
      case R.layout.activity_service: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_service_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        // activity_service yields ServiceBinding, while fragment_service later yields
        // ServiceBinding2. Which class comes back depends only on the layout id passed in.
        return new ServiceBinding(bindingComponent, view);
      }
      case R.layout.activity_service_detail: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_service_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
        }
        return new ActivityServiceDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_service_list: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_service_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
        }
        // activity_service_list and activity_service_detail above are separate cases from
        // activity_service, each with its own exact tag string.
        return new ActivityServiceListBinding(bindingComponent, view);
      }
      case R.layout.activity_setting: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        return new ActivitySettingBinding(bindingComponent, view);
      }
      case R.layout.activity_setting_personal: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_setting_personal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_setting_personal is invalid. Received: " + tag);
        }
        return new ActivitySettingPersonalBinding(bindingComponent, view);
      }
      case R.layout.activity_share_activity: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_share_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_share_activity is invalid. Received: " + tag);
        }
        return new ActivityShareActivityBinding(bindingComponent, view);
      }
      case R.layout.activity_shop: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_shop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        return new ActivityShopBinding(bindingComponent, view);
      }
      case R.layout.activity_splash: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new ActivitySplashBinding(bindingComponent, view);
      }
      case R.layout.activity_teacher_detail: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_teacher_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
        }
        return new ActivityTeacherDetailBinding(bindingComponent, view);
      }
      case R.layout.activity_up_load_card: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_up_load_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_up_load_card is invalid. Received: " + tag);
        }
        return new ActivityUpLoadCardBinding(bindingComponent, view);
      }
      case R.layout.activity_vip_comment: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_vip_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_vip_comment is invalid. Received: " + tag);
        }
        return new ActivityVipCommentBinding(bindingComponent, view);
      }
      case R.layout.activity_web: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_web_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        return new ActivityWebBinding(bindingComponent, view);
      }
    }
    // The third switch holds the fragment layouts, including fragemnt_order, which is spelled that
    // way in its resource name, its tag and getLayoutId alike.
    switch(layoutId) {
      // The tag must match the resource name's own spelling. A view tagged
      // "layout/fragment_order_0" is rejected with IllegalArgumentException for this id, while
      // "layout/fragemnt_order_0" passes and yields FragmentOrderBinding.
      case R.layout.fragemnt_order: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragemnt_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragemnt_order is invalid. Received: " + tag);
        }
        return new FragmentOrderBinding(bindingComponent, view);
      }
      case R.layout.fragment_home: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        return new FragmentHomeBinding(bindingComponent, view);
      }
      case R.layout.fragment_insurance: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_insurance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_insurance is invalid. Received: " + tag);
        }
        // fragment_insurance yields InsuranceFragmentBinding, while activity_insurance in the
        // first switch yields ActivityInsuranceBinding. The two insurance layouts therefore
        // produce different binding types.
        return new InsuranceFragmentBinding(bindingComponent, view);
      }
      case R.layout.fragment_medal: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_medal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_medal is invalid. Received: " + tag);
        }
        return new MedalFragmentBinding(bindingComponent, view);
      }
      case R.layout.fragment_mine: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        return new MineFragmentBinding(bindingComponent, view);
      }
      case R.layout.fragment_mine_center: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_mine_center_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mine_center is invalid. Received: " + tag);
        }
        return new MineCenterFragmentBinding(bindingComponent, view);
      }
      case R.layout.fragment_my_gift_bag: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_my_gift_bag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_gift_bag is invalid. Received: " + tag);
        }
        // fragment_my_gift_bag yields MyGiftBagBinding, a different class from the
        // ActivityGiftBagBinding that activity_gift_bag yields in the first switch.
        return new MyGiftBagBinding(bindingComponent, view);
      }
      case R.layout.fragment_new_car: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_new_car_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_new_car is invalid. Received: " + tag);
        }
        return new NewCarBinding(bindingComponent, view);
      }
      case R.layout.fragment_news_list: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_news_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        return new NewsListBinding(bindingComponent, view);
      }
      case R.layout.fragment_old_car: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_old_car_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_old_car is invalid. Received: " + tag);
        }
        return new OldCarBinding(bindingComponent, view);
      }
      case R.layout.fragment_recommand: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_recommand_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_recommand is invalid. Received: " + tag);
        }
        return new RecommandBinding(bindingComponent, view);
      }
      case R.layout.fragment_school_car: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_school_car_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_school_car is invalid. Received: " + tag);
        }
        // This is the second of the two school-car bindings. It is reached only with
        // R.layout.fragment_school_car and the tag "layout/fragment_school_car_0".
        return new SchoolCarBinding2(bindingComponent, view);
      }
      case R.layout.fragment_service: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_service_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        return new ServiceBinding2(bindingComponent, view);
      }
      case R.layout.fragment_shop: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_shop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        return new FragmentShopBinding(bindingComponent, view);
      }
      case R.layout.fragment_vip_shop: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_vip_shop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_vip_shop is invalid. Received: " + tag);
        }
        return new FragmentVipShopBinding(bindingComponent, view);
      }
    }
    // The last switch covers the two toast layouts. Like the others, a toast root view must carry
    // its "_0" tag, or building its binding throws.
    switch(layoutId) {
      case R.layout.toast_icon_text: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/toast_icon_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toast_icon_text is invalid. Received: " + tag);
        }
        // toast_icon_text and toast_text are separate cases with separate classes. A view tagged
        // for one and passed with the other's id throws IllegalArgumentException.
        return new ToastIconTextBinding(bindingComponent, view);
      }
      case R.layout.toast_text: {
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/toast_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toast_text is invalid. Received: " + tag);
        }
        return new ToastTextBinding(bindingComponent, view);
      }
    }
    // Reached only when layoutId matched no label in any of the four switches. No tag check has
    // run for such an id, so even an untagged view gives null here rather than an exception.
    // Callers must handle a null result for ids outside these tables, such as a layout that has no
    // binding.
    return null;
  }

  /**
   * Maps a root-view tag string to its layout id. It returns 0 both for a null tag and for any
   * string not listed, so callers cannot tell those two cases apart from the result. For a tag it
   * does accept, passing the returned id and a view carrying that same tag to getDataBinder passes
   * getDataBinder's tag checks.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test must come before the switch, because a Java switch on a null String throws
    // NullPointerException instead of falling through to the final return.
    if (tag == null) {
      return 0;
    }
    // A switch on a String matches on equals, so lookup is exact and case-sensitive, and the order
    // of the labels has no effect on the result. This is unlike getDataBinder, where the tables
    // are split across separate switches that run in sequence.
    switch(tag) {
      // For example, "layout/activity_lever_desc_0" returns R.layout.activity_lever_desc. That id,
      // passed to getDataBinder with a view carrying the same tag, builds an
      // ActivityLeverDescBinding.
      case "layout/activity_lever_desc_0": {
        return R.layout.activity_lever_desc;
      }
      case "layout/activity_chose_teach_0": {
        return R.layout.activity_chose_teach;
      }
      case "layout/fragment_vip_shop_0": {
        return R.layout.fragment_vip_shop;
      }
      case "layout/activity_share_activity_0": {
        return R.layout.activity_share_activity;
      }
      case "layout/fragment_school_car_0": {
        return R.layout.fragment_school_car;
      }
      case "layout/activity_teacher_detail_0": {
        return R.layout.activity_teacher_detail;
      }
      case "layout/activity_may_like_0": {
        return R.layout.activity_may_like;
      }
      case "layout/activity_jian_che_0": {
        return R.layout.activity_jian_che;
      }
      case "layout/activity_pay_0": {
        return R.layout.activity_pay;
      }
      case "layout/activity_web_0": {
        return R.layout.activity_web;
      }
      case "layout/fragment_new_car_0": {
        return R.layout.fragment_new_car;
      }
      case "layout/fragment_service_0": {
        return R.layout.fragment_service;
      }
      case "layout/activity_up_load_card_0": {
        return R.layout.activity_up_load_card;
      }
      case "layout/activity_regist_0": {
        return R.layout.activity_regist;
      }
      case "layout/activity_gift_bag_detail_0": {
        return R.layout.activity_gift_bag_detail;
      }
      case "layout/activity_setting_0": {
        return R.layout.activity_setting;
      }
      case "layout/activity_vip_comment_0": {
        return R.layout.activity_vip_comment;
      }
      case "layout/activity_reset_pass_0": {
        return R.layout.activity_reset_pass;
      }
      case "layout/fragment_home_0": {
        return R.layout.fragment_home;
      }
      case "layout/activity_question_detail_0": {
        return R.layout.activity_question_detail;
      }
      case "layout/fragment_mine_0": {
        return R.layout.fragment_mine;
      }
      case "layout/fragment_shop_0": {
        return R.layout.fragment_shop;
      }
      case "layout/activity_my_message_0": {
        return R.layout.activity_my_message;
      }
      case "layout/activity_my_car_edit_0": {
        return R.layout.activity_my_car_edit;
      }
      // The tag keeps the resource's spelling fragemnt_order, so "layout/fragment_order_0" is not
      // listed here and falls through to return 0.
      case "layout/fragemnt_order_0": {
        return R.layout.fragemnt_order;
      }
      case "layout/activity_service_detail_0": {
        return R.layout.activity_service_detail;
      }
      case "layout/activity_my_car_list_0": {
        return R.layout.activity_my_car_list;
      }
      case "layout/activity_member_center_0": {
        return R.layout.activity_member_center;
      }
      case "layout/activity_group_order_0": {
        return R.layout.activity_group_order;
      }
      case "layout/activity_news_detail_0": {
        return R.layout.activity_news_detail;
      }
      case "layout/activity_edit_car_vin_0": {
        return R.layout.activity_edit_car_vin;
      }
      case "layout/activity_car_config_0": {
        return R.layout.activity_car_config;
      }
      case "layout/fragment_medal_0": {
        return R.layout.fragment_medal;
      }
      case "layout/activity_service_list_0": {
        return R.layout.activity_service_list;
      }
      case "layout/activity_hot_sell_0": {
        return R.layout.activity_hot_sell;
      }
      case "layout/activity_points_0": {
        return R.layout.activity_points;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/activity_car_electric_0": {
        return R.layout.activity_car_electric;
      }
      case "layout/activity_chose_get_car_type_0": {
        return R.layout.activity_chose_get_car_type;
      }
      case "layout/activity_gift_bag_0": {
        return R.layout.activity_gift_bag;
      }
      case "layout/activity_product_detail_0": {
        return R.layout.activity_product_detail;
      }
      case "layout/activity_chose_invoice_0": {
        return R.layout.activity_chose_invoice;
      }
      case "layout/activity_input_info_0": {
        return R.layout.activity_input_info;
      }
      case "layout/fragment_my_gift_bag_0": {
        return R.layout.fragment_my_gift_bag;
      }
      case "layout/activity_online_message_0": {
        return R.layout.activity_online_message;
      }
      // The toast tags are listed alongside the screen tags in one switch. The grouping by kind
      // used in getDataBinder does not apply here.
      case "layout/toast_text_0": {
        return R.layout.toast_text;
      }
      case "layout/activity_main_0": {
        return R.layout.activity_main;
      }
      case "layout/activity_edit_my_nickname_0": {
        return R.layout.activity_edit_my_nickname;
      }
      case "layout/activity_my_service_0": {
        return R.layout.activity_my_service;
      }
      case "layout/fragment_old_car_0": {
        return R.layout.fragment_old_car;
      }
      case "layout/activity_own_order_0": {
        return R.layout.activity_own_order;
      }
      case "layout/activity_save_0": {
        return R.layout.activity_save;
      }
      case "layout/activity_shop_0": {
        return R.layout.activity_shop;
      }
      case "layout/activity_edit_engine_number_0": {
        return R.layout.activity_edit_engine_number;
      }
      case "layout/activity_points_his_0": {
        return R.layout.activity_points_his;
      }
      case "layout/activity_leader_0": {
        return R.layout.activity_leader;
      }
      case "layout/activity_content_0": {
        return R.layout.activity_content;
      }
      case "layout/activity_find_pass_0": {
        return R.layout.activity_find_pass;
      }
      case "layout/activity_main_xj_0": {
        return R.layout.activity_main_xj;
      }
      case "layout/activity_my_order_0": {
        return R.layout.activity_my_order;
      }
      case "layout/activity_service_0": {
        return R.layout.activity_service;
      }
      case "layout/activity_edit_license_0": {
        return R.layout.activity_edit_license;
      }
      case "layout/activity_qubaoyang_0": {
        return R.layout.activity_qubaoyang;
      }
      case "layout/activity_car_detail_0": {
        return R.layout.activity_car_detail;
      }
      case "layout/toast_icon_text_0": {
        return R.layout.toast_icon_text;
      }
      case "layout/activity_request_result_0": {
        return R.layout.activity_request_result;
      }
      case "layout/activity_news_main_0": {
        return R.layout.activity_news_main;
      }
      case "layout/activity_splash_0": {
        return R.layout.activity_splash;
      }
      case "layout/activity_insurance_0": {
        return R.layout.activity_insurance;
      }
      case "layout/fragment_mine_center_0": {
        return R.layout.fragment_mine_center;
      }
      case "layout/activity_input_buy_car_info_0": {
        return R.layout.activity_input_buy_car_info;
      }
      case "layout/activity_setting_personal_0": {
        return R.layout.activity_setting_personal;
      }
      case "layout/fragment_news_list_0": {
        return R.layout.fragment_news_list;
      }
      case "layout/activity_school_car_0": {
        return R.layout.activity_school_car;
      }
      case "layout/fragment_recommand_0": {
        return R.layout.fragment_recommand;
      }
      case "layout/activity_edit_distance_0": {
        return R.layout.activity_edit_distance;
      }
      case "layout/fragment_insurance_0": {
        return R.layout.fragment_insurance;
      }
      case "layout/activity_school_detail_0": {
        return R.layout.activity_school_detail;
      }
      case "layout/activity_select_car_brand_0": {
        return R.layout.activity_select_car_brand;
      }
    }
    // Reached for any non-null string without an exact label. For example, "layout/activity_pay_1"
    // or "Layout/activity_pay_0" returns 0, the same value a null tag gets above.
    return 0;
  }

  /**
   * Looks up a name by index in InnerBrLookup.sKeys. The result is a name string, not a layout id,
   * and it has no link to the layout tables in the two methods above.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked, so any index outside the array gives null instead of
    // ArrayIndexOutOfBoundsException. The array holds one entry, so convertBrIdToString(0) returns "_all", and convertBrIdToString(1)
    // or convertBrIdToString(-1) returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * This overload ignores all three arguments and returns null for any input. A caller with
   * several root views gets no binding and must check the result for null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * A nested holder for the id-to-name table. Java initialises a nested class only on its first
   * use, so the array is built the first time convertBrIdToString(int) reads it, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The position in this array is the id that convertBrIdToString(int) accepts. Index 0 is "_all", and inserting
     * an entry ahead of it would change which name every existing id returns.
     */
    static String[] sKeys = {
      "_all"
    };
  }
}
