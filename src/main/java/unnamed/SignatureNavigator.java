package unnamed;

public interface SignatureNavigator {
}
