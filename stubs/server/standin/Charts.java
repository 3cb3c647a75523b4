/*
 * Stand-in for the trading server's chart service, for local runs and tests only: it is not the
 * real service. Bars come from a minute price path per symbol that ends at the data file's last
 * price, aggregated to the time frame a client asks for; study values are computed from those bars.
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartCandleSource;
import com.fenvetro.tosmobile.api.chart.ChartDataTO;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.chart.ChartRequestTO;
import com.fenvetro.tosmobile.api.chart.ChartResponseTO;
import com.fenvetro.tosmobile.api.study.StudiesRequestTO;
import com.fenvetro.tosmobile.api.study.StudiesResponseTO;
import com.fenvetro.tosmobile.api.study.StudyCategoryTO;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;
import com.fenvetro.tosmobile.api.study.StudyPlotTO;
import com.fenvetro.tosmobile.api.study.StudyPriceFieldTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Answers the chart ({@code ChartRequestTO}) and the study list ({@code StudiesRequestTO}) from the
 * data file's {@code charts}, and hands the drawing requests on to {@link Drawings}.
 */
final class Charts {

    private static final String[] PRICE_FIELDS = {"CLOSE", "OPEN", "HIGH", "LOW"};

    private final StandinData data;
    private final Answers answers;
    private final Drawings drawings;
    private final Map config;
    private final ZoneId zone;
    private final LocalTime open;
    private final LocalTime close;

    Charts(StandinData data, Answers answers) {
        this.data = data;
        this.answers = answers;
        this.drawings = new Drawings(data);
        config = data.charts instanceof Map ? (Map) data.charts : new java.util.HashMap();
        zone = ZoneId.of(String.valueOf(config.getOrDefault("zone", "America/New_York")));
        open = LocalTime.parse(String.valueOf(config.getOrDefault("open", "09:30")));
        close = LocalTime.parse(String.valueOf(config.getOrDefault("close", "16:00")));
    }

    UpdateResponse answer(MobtrSession session, ChangeRequest request) {
        if (request instanceof ChartRequestTO)
            return chart(session, (ChartRequestTO) request);
        if (request instanceof StudiesRequestTO)
            return studies(session, (StudiesRequestTO) request);
        return drawings.answer(session, request);
    }

    // ---------------------------------------------------------------- studies

    /** The studies the data file offers, with their parameters at their defaults and their plots. */
    private StudiesResponseTO studies(MobtrSession session, StudiesRequestTO request) {
        StudiesResponseTO response = new StudiesResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        for (Object o : list(config.get("studies"))) {
            Map m = (Map) o;
            StudyTO study = new StudyTO();
            study.setName((String) m.get("name"));
            study.setOverlaying(Boolean.TRUE.equals(m.get("overlaying")));
            ListTO<StudyCategoryTO> categories = new ListTO<>();
            for (Object c : list(m.get("categories")))
                categories.add(new StudyCategoryTO((String) c));
            study.setCategories(categories);
            for (Object p : list(m.get("parameters"))) {
                Map pm = (Map) p;
                StudyParameterTO parameter = new StudyParameterTO();
                parameter.setName((String) pm.get("name"));
                parameter.setLabel((String) pm.get("name"));
                parameter.setType("price".equals(pm.get("name")) ? StudyParameterTO.PRICE_FIELD : StudyParameterTO.INTEGER);
                parameter.setValue(String.valueOf(pm.get("value")));
                study.addParameter(parameter);
            }
            for (Object p : list(m.get("plots"))) {
                StudyPlotTO plot = new StudyPlotTO();
                plot.setName((String) p);
                plot.setType(StudyPlotTO.LINE);
                plot.setColor(0xFF2196F3);
                study.addPlot(plot);
            }
            response.addStudy(study);
        }
        ListTO<StudyPriceFieldTO> fields = new ListTO<>();
        for (String name : PRICE_FIELDS) {
            StudyPriceFieldTO field = new StudyPriceFieldTO();
            field.setName(name);
            fields.add(field);
        }
        response.setStudyPriceFields(fields);
        return response;
    }

    // ---------------------------------------------------------------- chart

    private ChartResponseTO chart(MobtrSession session, ChartRequestTO request) {
        ChartResponseTO response = new ChartResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        StandinData.Symbol symbol = data.symbol(request.getSymbol());
        if (symbol == null) {
            response.setError("Unknown symbol " + request.getSymbol());
            return response;
        }
        response.setInstrument(answers.instrument(symbol.symbol));
        ZonedDateTime now = ZonedDateTime.now(zone);
        List<double[]> bars = bars(symbol, request.getAggregationPeriod(), request.getRange(), now);
        fill(response, bars);
        for (int i = 0; i < request.getStudies().size(); i++)
            response.addStudyValues(study(request.getStudies().get(i), bars));
        for (int i = 0; i < request.getComparisonSymbolsCount(); i++) {
            StandinData.Symbol other = data.symbol(request.getComparisonSymbol(i));
            ChartDataTO comparison = new ChartDataTO();
            comparison.setSymbol(request.getComparisonSymbol(i));
            if (other != null)
                fill(comparison, bars(other, request.getAggregationPeriod(), request.getRange(), now));
            response.addComparisonChart(comparison);
        }
        return response;
    }

    /** Puts the bars' columns (times, open, high, low, close, volume) into a chart or a comparison. */
    private static void fill(ChartCandleSource chart, List<double[]> bars) {
        chart.setTimestamps(column(bars, 0));
        chart.setOpenPrices(column(bars, 1));
        chart.setHighPrices(column(bars, 2));
        chart.setLowPrices(column(bars, 3));
        chart.setClosePrices(column(bars, 4));
        chart.setVolumes(column(bars, 5));
    }

    private static IntListTO column(List<double[]> bars, int index) {
        IntListTO values = new IntListTO(bars.size());
        for (double[] bar : bars) {
            if (index == 0)
                values.addInt((int) bar[0]);
            else
                values.addDouble(Answers.round(bar[index]));
        }
        return values;
    }

    /**
     * The symbol's bars (time in seconds, open, high, low, close, volume) for the period and range:
     * the sessions the range covers, up to now, in minutes, grouped by the period.
     */
    List<double[]> bars(StandinData.Symbol symbol, ChartAggregationPeriodEnum period, ChartRangeEnum range, ZonedDateTime now) {
        List<LocalDate> days = sessions(range, now);
        List<double[]> minutes = minutes(symbol, days, now);
        List<double[]> result = new ArrayList<>();
        long bucket = Long.MIN_VALUE;
        double[] bar = null;
        for (double[] m : minutes) {
            long key = bucket(ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond((long) m[0]), zone), period);
            if (bar == null || key != bucket) {
                bar = m.clone();
                result.add(bar);
                bucket = key;
            } else {
                bar[2] = Math.max(bar[2], m[2]);
                bar[3] = Math.min(bar[3], m[3]);
                bar[4] = m[4];
                bar[5] += m[5];
            }
        }
        return result;
    }

    /**
     * The key of the period a minute falls in: minutes and hours count from the session's open,
     * days, weeks, months, quarters and years follow the calendar.
     */
    long bucket(ZonedDateTime t, ChartAggregationPeriodEnum period) {
        int n = Math.max(1, period.getMultiplier());
        LocalDate day = t.toLocalDate();
        switch (period.getType()) {
            case ChartAggregationPeriodEnum.MINUTE_TYPE:
            case ChartAggregationPeriodEnum.HOUR_TYPE:
                long minutes = ChronoUnit.MINUTES.between(open, t.toLocalTime());
                long size = period.getType() == ChartAggregationPeriodEnum.HOUR_TYPE ? 60L * n : n;
                return day.toEpochDay() * 10000 + minutes / size;
            case ChartAggregationPeriodEnum.DAY_TYPE:
                return day.toEpochDay() / n;
            case ChartAggregationPeriodEnum.WEEK_TYPE:
                return day.with(DayOfWeek.MONDAY).toEpochDay() / (7L * n);
            case ChartAggregationPeriodEnum.MONTH_TYPE:
                return (day.getYear() * 12L + day.getMonthValue() - 1) / n;
            case ChartAggregationPeriodEnum.YEAR_TYPE:
                return day.getYear() / n;
            default:
                return day.toEpochDay();
        }
    }

    /** The weekday sessions a range covers, oldest first, ending with the latest session that has begun. */
    List<LocalDate> sessions(ChartRangeEnum range, ZonedDateTime now) {
        LocalDate last = now.toLocalDate();
        while (isWeekend(last) || (last.equals(now.toLocalDate()) && now.toLocalTime().isBefore(open)))
            last = last.minusDays(1);
        LocalDate first;
        int count = Math.max(1, range.getCount());
        switch (range.getUnit()) {
            case ChartRangeEnum.UNIT_DAY:
            case ChartRangeEnum.UNIT_TODAY: {
                first = last;
                for (int n = 1; n < count; n++) {
                    first = first.minusDays(1);
                    while (isWeekend(first))
                        first = first.minusDays(1);
                }
                break;
            }
            case ChartRangeEnum.UNIT_WTD: first = last.with(DayOfWeek.MONDAY); break;
            case ChartRangeEnum.UNIT_MONTH: first = last.minusMonths(count); break;
            case ChartRangeEnum.UNIT_YTD: first = last.withDayOfYear(1); break;
            case ChartRangeEnum.UNIT_MAX: first = last.minusYears((long) Math.max(1, number(config.get("maxYears"), 5))); break;
            default: first = last.minusYears(count); break;
        }
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1))
            if (!isWeekend(d))
                days.add(d);
        return days;
    }

    private static boolean isWeekend(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /**
     * One-minute bars of the sessions, up to now: a random walk of the symbol's price back from its
     * last price at the last minute, the symbol's own steps on every request; the day's volume spread
     * over its minutes.
     */
    private List<double[]> minutes(StandinData.Symbol symbol, List<LocalDate> days, ZonedDateTime now) {
        List<Long> times = new ArrayList<>();
        for (LocalDate d : days)
            for (LocalTime t = open; t.isBefore(close); t = t.plusMinutes(1)) {
                ZonedDateTime at = d.atTime(t).atZone(zone);
                if (at.isAfter(now))
                    break;
                times.add(at.toEpochSecond());
            }
        double last = value(symbol, "LAST", 100);
        double volume = value(symbol, "VOLUME", 1_000_000) / Math.max(1, ChronoUnit.MINUTES.between(open, close));
        double step = number(config.get("minuteMovePercent"), 5) / 10000.0;
        double[][] bars = new double[times.size()][];
        double price = last;
        // one generator over the path, back from the last minute: each minute's move is drawn apart from the next
        Random r = new Random(symbol.symbol.hashCode());
        for (int i = times.size() - 1; i >= 0; i--) {
            long time = times.get(i);
            double closeP = price;
            double openP = closeP * (1 + step * r.nextGaussian());
            double high = Math.max(openP, closeP) * (1 + step * r.nextDouble() / 2);
            double low = Math.min(openP, closeP) * (1 - step * r.nextDouble() / 2);
            bars[i] = new double[]{time, openP, high, low, closeP, Math.round(volume * (0.5 + r.nextDouble()))};
            price = openP;
        }
        List<double[]> result = new ArrayList<>();
        java.util.Collections.addAll(result, bars);
        return result;
    }

    private static double value(StandinData.Symbol symbol, String key, double dflt) {
        Double v = symbol.values.get(key);
        return v != null ? v : dflt;
    }

    // ---------------------------------------------------------------- study values

    /** The values of each plot of a study on the bars; NaN where a study has too few bars yet. */
    ListTO<IntListTO> study(StudyTO study, List<double[]> bars) {
        int length = (int) number(parameter(study, "length"), 14);
        int field = 4;
        for (int i = 0; i < PRICE_FIELDS.length; i++)
            if (PRICE_FIELDS[i].equals(parameter(study, "price")))
                field = new int[]{4, 1, 2, 3}[i];
        double[] in = new double[bars.size()];
        for (int i = 0; i < in.length; i++)
            in[i] = bars.get(i)[field];
        double[] out;
        switch (study.getName()) {
            case "SimpleMovingAvg": out = sma(in, length); break;
            case "ExpMovingAvg": out = ema(in, length); break;
            case "RSI": out = rsi(in, length); break;
            default:
                out = new double[in.length];
                java.util.Arrays.fill(out, Double.NaN);
        }
        ListTO<IntListTO> plots = new ListTO<>();
        for (int p = 0; p < Math.max(1, study.getPlotsCount()); p++) {
            IntListTO values = new IntListTO(out.length);
            for (double v : out)
                values.addDouble(Double.isNaN(v) ? v : Answers.round(v));
            plots.add(values);
        }
        return plots;
    }

    static double[] sma(double[] in, int length) {
        double[] out = new double[in.length];
        double sum = 0;
        for (int i = 0; i < in.length; i++) {
            sum += in[i];
            if (i >= length)
                sum -= in[i - length];
            out[i] = i >= length - 1 ? sum / length : Double.NaN;
        }
        return out;
    }

    static double[] ema(double[] in, int length) {
        double[] out = new double[in.length];
        double k = 2.0 / (length + 1);
        for (int i = 0; i < in.length; i++)
            out[i] = i == 0 ? in[0] : in[i] * k + out[i - 1] * (1 - k);
        return out;
    }

    /** Wilder's relative strength index. */
    static double[] rsi(double[] in, int length) {
        double[] out = new double[in.length];
        java.util.Arrays.fill(out, Double.NaN);
        double gain = 0, loss = 0;
        for (int i = 1; i < in.length; i++) {
            double change = in[i] - in[i - 1];
            double up = Math.max(change, 0), down = Math.max(-change, 0);
            if (i <= length) {
                gain += up / length;
                loss += down / length;
            } else {
                gain = (gain * (length - 1) + up) / length;
                loss = (loss * (length - 1) + down) / length;
            }
            if (i >= length)
                out[i] = loss == 0 ? 100 : 100 - 100 / (1 + gain / loss);
        }
        return out;
    }

    private static String parameter(StudyTO study, String name) {
        for (int i = 0; i < study.getParametersCount(); i++) {
            StudyParameterTO p = study.getParameter(i);
            if (name.equals(p.getName()))
                return p.getValue();
        }
        return null;
    }

    private static List list(Object o) {
        return o instanceof List ? (List) o : new ArrayList();
    }

    private static double number(Object o, double dflt) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        try {
            return o == null ? dflt : Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
