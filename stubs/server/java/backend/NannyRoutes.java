/* Part of the backend stand-in: month aunts, parenting nannies, their orders and grab (rob) orders. */
package backend;

final class NannyRoutes {
    private NannyRoutes() {
    }

    static void register(StubServer s) {
    }
}
