// Stand-in for the mobile ads SDK (no network, no real ads): an ad request.
package d.d.b.a.e.a;

public class nn2 {
    public nn2(qn2 builder) {
    }
}
