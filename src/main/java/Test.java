/*
 * Holds three static routines that share no state. main prints a fixed slice of a long HQL query
 * string. main3 uses Commons BeanUtils to copy matching bean properties from one SMSInfo type into
 * an SMSInfo type from another package. isPrime tests an int by trial division.
 */
import net.softengine.api.SMSInfo;

import org.apache.commons.beanutils.BeanUtils;

public class Test {
    public static void main(String[] args) {
        String s = "SELECT receipt.customer, receipt.receiptNo, receipt.cashDate, receipt.amount, (CASE WHEN :last_profit_date < receipt.cashDate THEN CONCAT(receipt.cashDate, ' to ', :profit_till) ELSE CONCAT(:last_profit_date, ' to ', :profit_till) END), (CASE WHEN :last_profit_date < receipt.cashDate THEN DATEDIFF(:profit_till, receipt.cashDate) ELSE DATEDIFF(:profit_till, :last_profit_date) END), (CASE WHEN :last_profit_date < receipt.cashDate THEN (receipt.amount*5.9*(DATEDIFF(:profit_till, receipt.cashDate)/365))/100 ELSE (receipt.amount*5.9*(DATEDIFF(:profit_till, :last_profit_date)/365))/100 END) FROM MoneyReceipt receipt WHERE receipt.cashDate <= :profit_till ORDER BY receipt.customer";
        // Takes the characters from index 507 up to, but not including, the last one; a string
        // shorter than 508 characters would throw StringIndexOutOfBoundsException.
        String suffix = s.substring(507, s.length() - 1);
        System.out.println(suffix);

    }

    static String code="aa";
    String label = "jj";

    public static void main3(String[] args) {
        SMSInfo smsInfo1 = new SMSInfo();
        smsInfo1.setSmsText("hello");
        smsInfo1.setMsiSdn("45454");

        com.garritia.messaging.model.SMSInfo smsInfo2 = new com.garritia.messaging.model.SMSInfo();
        try {
            // Copies by matching property names; the empty catch swallows any failure, which also
            // skips the print.
            BeanUtils.copyProperties(smsInfo2, smsInfo1);
            System.out.println("smsInfo2.getSmsText() = " + smsInfo2.getSmsText());

        } catch (Exception e) {

        }

    }
    /**
     * Stops at the first exact divisor, so 9 returns false at i=3; for n of 2 or less the loop
     * never runs and the result is true.
     */
    static boolean isPrime(int n)
    {
        for (int i=2; i<n; i++) {
            if (n % i == 0) {
                return false;
            }
        }

        return true;
    }




}
