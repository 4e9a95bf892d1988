package br.com.velrerix.models.advertise;

import java.io.Serializable;

/**
 * An advertising plan of the user's sub-group: its tier (micro, basic, ideal or full), its price
 * per month and per year, and the resource URI a payment names it by.
 */
public class AdvertisePlan implements Serializable {

    private String resourceUri;
    private InradarPlan inradarPlan;
    private double monthlyPrice;
    private double totalYearPrice;

    public String getResourceUri() {
        return resourceUri;
    }

    public InradarPlan getInradarPlan() {
        return inradarPlan;
    }

    public double getMonthlyPrice() {
        return monthlyPrice;
    }

    public double getTotalYearPrice() {
        return totalYearPrice;
    }

    /** The plan's tier: its slug ("micro", "basic", "ideal" or "full") and description. */
    public static class InradarPlan implements Serializable {

        private String slug;
        private String description;

        public String getDescription() {
            return description;
        }

        public boolean isMicroPlan() {
            return "micro".equals(slug);
        }

        public boolean isBasicPlan() {
            return "basic".equals(slug);
        }

        public boolean isIdealPlan() {
            return "ideal".equals(slug);
        }

        public boolean isFullPlan() {
            return "full".equals(slug);
        }
    }
}
