package je

/** A function that supplies a value when called (Koin's parameters, a view model, an action). */
typealias ParametersProvider<T> = () -> T
