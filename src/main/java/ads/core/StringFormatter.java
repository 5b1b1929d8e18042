package ads.core;

final class StringFormatter {
  // A message method's number is its index + 1; 0 names none.
  static int toIndex(int method) {
    // Example: method 1 gives index 0; method 0, which names none, gives -1.
    return method - 1;
  }
}
