package br.com.velrerix.models.advertise;

import java.util.List;

/**
 * The backend's answer with a sub-group's advertising plans.
 */
public class AdvertisePlansResponse {

    private List<AdvertisePlan> advertisePlans;

    public List<AdvertisePlan> getAdvertisePlans() {
        return advertisePlans;
    }
}
