/*
 * Mutable holder for a token, user id, file type, delete flag and unlock log id. Each setter
 * stores its value unchanged and each getter returns it, with no validation.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.request;

public class RecordSnapRequest {
    private String token;
    private String userId;
    private String file_type;
    /**
     * A primitive int, so an instance whose setIs_delete is never called reports 0 rather than
     * null, unlike the string fields.
     */
    private int is_delete;
    private String unlock_log_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getUnlock_log_id() {
        return unlock_log_id;
    }

    public void setUnlock_log_id(String unlock_log_id) {
        this.unlock_log_id = unlock_log_id;
    }
}
