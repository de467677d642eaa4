/* Part of the backend stand-in: clubs (subsy), club visits and club product (sales) orders. */
package backend;

final class ClubRoutes {
    private ClubRoutes() {
    }

    static void register(StubServer s) {
    }
}
