/*
 * One derived value of the model: a result Identifier, a postfix token list and a flag that clamps
 * negatives to zero, all read from a JSON object. evaluate runs the tokens on a stack against the
 * caller's value map, and AmeritradeComputationStructure stores the returned number under
 * getResult().
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.Identifier;

import java.util.Map;
import java.util.Stack;
import java.util.regex.Pattern;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

@SuppressWarnings("unchecked")
public class Equation {
    public final Identifier result;
    public final boolean nonNegative;
    public final String[] tokens;
    public final IdentifierLookup identifierLookup;

    public Equation(JSONObject equationInput, IdentifierLookup identifierLookup) {
        this.identifierLookup = identifierLookup;
        result = identifierLookup.get((String) equationInput.get("result"));
        // A missing nonNegative key fails when its null Boolean is unboxed.
        nonNegative = (Boolean) equationInput.get("nonNegative");
        JSONArray tokenArray = (JSONArray) equationInput.get("equation");
        tokens = new String[tokenArray.size()];
        for (int i = 0; i < tokenArray.size(); i++) {
            tokens[i] = (String) tokenArray.get(i);
        }
    }

    // evaluates the postfix token list against the given values
    public double evaluate(Map<Identifier, Double> values, Pattern variablePattern) {
        Stack stack = new Stack();
        // Tokens are tried in order: variable pattern, then the six operators, else a numeric
        // literal, so "-2" is a literal while "-" alone subtracts. Example: ["idX.a", "2", "*",
        // "1", "-"] with idX.a = 5 gives 10, then 9.
        for (String token : tokens) {
            Double value;
            if (variablePattern.matcher(token).matches()) {
                // A variable with no entry pushes null, which throws NullPointerException once an
                // operator or the final unboxing reads it.
                value = values.get(identifierLookup.get(token));
            } else if ("^".equals(token)) {
                // The first pop is the right-hand operand, so [2, 3, ^] computes 2^3 = 8.
                Double exponent = (Double) stack.pop();
                Double base = (Double) stack.pop();
                value = Math.pow(base, exponent);
            } else if ("+".equals(token)) {
                Double a = (Double) stack.pop();
                Double b = (Double) stack.pop();
                value = a + b;
            } else if ("-".equals(token)) {
                Double b = (Double) stack.pop();
                Double a = (Double) stack.pop();
                value = a - b; // note: (1-3) = -2, not 2
            } else if ("*".equals(token)) {
                Double a = (Double) stack.pop();
                Double b = (Double) stack.pop();
                value = a * b;
            } else if ("/".equals(token)) {
                Double denominator = (Double) stack.pop();
                Double numerator = (Double) stack.pop();
                value = numerator / denominator; // note: (2/5) = 0.4, not 2.5
            } else if ("~".equals(token)) {
                Double a = (Double) stack.pop();
                value = -a;
            } else {
                // Any other token must parse as a double, else NumberFormatException.
                value = Double.parseDouble(token);
            }
            stack.push(value);
        }
        // Exactly one value must remain; too few operands make an earlier pop throw
        // EmptyStackException.
        if (stack.size() != 1) {
            throw new RuntimeException("malformed postfix expression in computeHelper for id: " + result);
        }
        double computedValue = (Double) stack.pop();
        // With nonNegative, -3.0 becomes 0.0; NaN from 0/0 passes through Math.max unchanged.
        return (nonNegative ? Math.max(computedValue, 0.0) : computedValue);
    }

    public Identifier getResult() {
        return result;
    }
}
