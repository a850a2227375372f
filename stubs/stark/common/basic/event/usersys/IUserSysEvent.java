// Stand-in for the maker's SDK user-system (billing) callback types.
package stark.common.basic.event.usersys;

public interface IUserSysEvent {
    interface IPayEventCallback {
        void onPayOk(boolean hasVipPrivilege);
    }
}
