package app.promise;

/** A promise to the JavaScript side waiting for a picture: Expo's promise (Lb.m_2) under the app's name. */
public class PendingPromise extends Lb.m_2 {
}
