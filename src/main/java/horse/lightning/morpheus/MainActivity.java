/*
 * Activity whose behavior comes wholly from Capacitor's BridgeActivity, adding no code.
 */
package horse.lightning.morpheus;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
