// Stand-in for the maker's billing service (no billing server): counts the uses of each key on the
// device; within the free count the callback gets onPayOk, after that the answer is unpaid (a
// toast, no onPayOk). Nothing in the app makes a user paid.
package stark.common.basic.event.usersys;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private static final String SP_NAME = "user_sys_pay";

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IUserSysEvent.IPayEventCallback callback) {
        SPUtils sp = SPUtils.getInstance(SP_NAME);
        int used = sp.getInt(key, 0);
        if (used < freeNum) {
            sp.put(key, used + 1, true);
            callback.onPayOk(false);
        } else {
            ToastUtils.showShort("Free uses are over: this needs a purchase");
        }
    }
}
