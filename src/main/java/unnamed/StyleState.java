/*
 * The gateway settings as the import setters see them: GatewaySettings under the name of its data
 * class type, whose copy fills the positions a mask leaves unset (see GatewaySettings.copy).
 */
package unnamed;

import java.util.Set;

public interface StyleState {
    static StyleState copy(StyleState state, boolean field0, boolean field1, boolean field2, String field3, int field4,
            String field5, String field6, boolean field7, String field8, boolean field9, boolean field10, String field11,
            String field12, String field13, int field14, Object field15, Object field16, Object field17, int field18,
            int field19, Object field20, int field21, Set field22, int mask) {
        return GatewaySettings.copy((GatewaySettings) state, field0, field1, field2, field3, field4, field5, field6,
                field7, field8, field9, field10, field11, field12, field13, field14, (String) field15, (String) field16,
                (BusyPolicy) field17, field18, field19, (SipStack) field20, field21, field22, mask);
    }
}
