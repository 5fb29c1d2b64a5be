/* Stand-in for WeChat Pay (the WeChat open SDK's PayReq and its WXPayEntryActivity answer): no
   payment can be made here, so every order answers "not paid", unless a test's own call to
   setPayer gives a payer that pays it (and may mark the order paid on the stand-in server). */
package payment;

public class WxPay {

    public interface Callback {
        void onPayResult(boolean paid, String message);
    }

    /**
     * Decides a payment of the given order (JSON); true = paid.
     */
    public interface Payer {
        boolean pay(String order);
    }

    private static Payer payer;

    /**
     * For tests only; null = nothing is ever paid.
     */
    public static void setPayer(Payer testPayer) {
        payer = testPayer;
    }

    /**
     * order: the order from the server, as JSON
     */
    public static void pay(String order, Callback callback) {
        boolean paid = payer != null && payer.pay(order);
        callback.onPayResult(paid, paid ? "支付成功" : "未支付");
    }
}
