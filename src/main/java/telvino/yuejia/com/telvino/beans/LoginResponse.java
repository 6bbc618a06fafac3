/*
 * Carries the CreateState string that the Login endpoint in APIService returns.
 */
package telvino.yuejia.com.telvino.beans;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    String CreateState;

    public String getCreateState() {
        return CreateState;
    }

    public void setCreateState(String createState) {
        CreateState = createState;
    }
}
