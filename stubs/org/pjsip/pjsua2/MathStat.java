/*
 * Stand-in for pjsua2's MathStat: mean and maximum of a measured quantity.
 */
package org.pjsip.pjsua2;

public class MathStat {
    int mean;
    int max;

    public int getMean() {
        return mean;
    }

    public int getMax() {
        return max;
    }
}
