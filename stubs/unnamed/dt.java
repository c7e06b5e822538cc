// Stand-in for Google Mobile Ads' mediation adapter creator; the stand-ins mediate nothing.
package unnamed;

public class dt {
}
