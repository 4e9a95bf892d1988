package paymentflow;

import br.com.velrerix.models.PaymentWizard;

/**
 * The host of a payment flow's steps; a step hands back the wizard it changed.
 */
public interface PaymentFlowListener {
    void onWizardUpdated(PaymentWizard wizard);
}
