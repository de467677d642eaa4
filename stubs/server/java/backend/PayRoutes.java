/* Part of the backend stand-in: payment requests (UnionPay, WeChat, Alipay hand-offs) and Yue-coin payments. */
package backend;

final class PayRoutes {
    private PayRoutes() {
    }

    static void register(StubServer s) {
    }
}
