// Stand-in for the maker's billing service (no billing server): counts the uses of each key on the
// device; within the free count the callback gets onPayOk, after that the answer is unpaid (a
// toast, no onPayOk). Nothing in the app makes a user paid.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ToastUtils;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private static final String SP_NAME = "user_sys_pay";

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IUserSysEvent.IPayEventCallback callback) {
        SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        int used = sp.getInt(key, 0);
        if (used < freeNum) {
            sp.edit().putInt(key, used + 1).commit();
            callback.onPayOk(false);
        } else {
            ToastUtils.showShort("Free uses are over: this needs a purchase");
        }
    }
}
