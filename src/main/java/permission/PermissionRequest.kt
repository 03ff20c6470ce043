/*
 * Both pairs of names read and write the same fields, so setting message here is the same as
 * setting permissionRequestMessage.
 */
package permission

/** PermissionHelper under the names the self-billing screen uses: message and callback. */
class PermissionRequest : PermissionHelper() {
    var message: String?
        get() = permissionRequestMessage
        set(value) {
            permissionRequestMessage = value
        }
    var callback: PermissionCallback?
        get() = permissionRequester
        set(value) {
            permissionRequester = value
        }
}
