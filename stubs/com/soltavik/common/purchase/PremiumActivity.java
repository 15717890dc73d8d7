// Stand-in for the purchase base activity of the maker's common library (com.soltavik.common), which
// is not published. There is no billing service behind it: every purchase ends unpaid, reported
// through onPurchaseResult(false).
package com.soltavik.common.purchase;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class PremiumActivity extends AppCompatActivity {

    public void purchasePremium() {
        Toast.makeText(this, "Purchase is not available", Toast.LENGTH_SHORT).show();
        onPurchaseResult(false);
    }

    public void upgradePremium() {
        purchasePremium();
    }

    public void requestPremium() {
        purchasePremium();
    }

    /**
     * Called with the outcome of a purchase; subclasses react to it.
     */
    public void onPurchaseResult(boolean successful) {
    }
}
